/*
 * Gson deserializer that reads a wallpaper list nested in a JSON object under the "wallpaperlist"
 * key.
 */
package app.api

import com.soldabex.wallpapers.data.model.Wallpaper
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class WallpaperListDeserializer : JsonDeserializer<List<Wallpaper>> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): List<Wallpaper> {
        // Throws if json is null or is not a JSON object.
        val jsonArray: JsonElement = json!!.asJsonObject.get("wallpaperlist")
        val listType =
            TypeToken.getParameterized(List::class.java, Wallpaper::class.java).type
        // A new Gson, unlike the context, does not apply adapters registered next to this one,
        // including this deserializer.
        return Gson().fromJson(jsonArray, listType)
    }
}
