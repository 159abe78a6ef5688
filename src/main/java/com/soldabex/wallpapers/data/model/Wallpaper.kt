/*
 * Room entity and Gson model for one wallpaper, keyed by its image URL, which JSON supplies under
 * the img field.
 */
package com.soldabex.wallpapers.data.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Keep
@Entity(tableName = "wallpaper")
data class Wallpaper(@PrimaryKey
                     @SerializedName("img")
                     val imageUrl: String) {

    override fun toString(): String {
        return "Wallpaper{imageUrl='$imageUrl'}"
    }
}
