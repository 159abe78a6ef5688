package com.soldabex.wallpapers.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Wallpaper(@SerializedName("img")
                     val imageUrl: String) {

    override fun toString(): String {
        return "Wallpaper{imageUrl='$imageUrl'}"
    }
}
