/*
 * Room database holding the wallpaper table, opened once per process through a double-checked
 * singleton in the companion object. Callers get the DAO through
 * getDatabase(context).getWallpaperDao().
 */
package com.soldabex.wallpapers.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.database.dao.WallpaperDao
import com.soldabex.wallpapers.data.model.Wallpaper

@Database(entities = [Wallpaper::class], version = 1, exportSchema = false)
abstract class WallpaperDataBase : RoomDatabase() {

    companion object{
        /**
         * Volatile makes the instance written inside the lock visible to threads that read it
         * outside the lock.
         */
        @Volatile
        private var INSTANCE: WallpaperDataBase? = null

        fun getDatabase(context: Context): WallpaperDataBase {
            // The first null check skips the lock once the database is built; the second, inside
            // the lock, stops two threads that both saw null from building two databases.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    WallpaperDataBase::class.java,
                    "fav_wallpaper_database"
                )
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }

    /**
     * Room generates the implementation of this DAO accessor for the wallpaper table.
     */
    abstract fun getWallpaperDao(): WallpaperDao

}
