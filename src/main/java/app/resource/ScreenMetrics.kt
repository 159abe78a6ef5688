package app.resource

import android.app.Activity
import kotlinx.coroutines.runBlocking

/**
 * The screen size in pixels, as ScreenHeightLoader and ScreenWidthLoader read it.
 */
val Activity.screenHeight: Int
    get() = runBlocking { ScreenHeightLoader(this@screenHeight).invoke(this) }

/**
 * runBlocking blocks the calling thread until ScreenWidthLoader returns.
 */
val Activity.screenWidth: Int
    get() = runBlocking { ScreenWidthLoader(this@screenWidth).invoke(this) }
