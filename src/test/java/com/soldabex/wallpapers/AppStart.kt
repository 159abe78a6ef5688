package com.soldabex.wallpapers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.soldabex.wallpapers.view.activity.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start, as the host does it: the local JSON server stands in for the API, the manifest's
 * application and launcher activity are created, the main looper runs, the window is written to
 * target/start.png and the texts on screen are printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    companion object {
        /**
         * Collects visible, non-blank texts depth first; a hidden view is skipped along with all
         * its children.
         */
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    @Test
    fun start() {
        try {
            TestHost.start()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            TestHost.settle(3000)
            val root = activity.window.decorView
            // The decor view has a size only after setup and settle; a zero width or height would
            // make createBitmap throw.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            // Android draws each frame; here the first draw starts Glide's crossfades, and the
            // second, once the clock has moved past them, shows the images.
            root.draw(Canvas(bitmap))
            TestHost.settle(500)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory, and the target folder must already
            // exist there, or this throws.
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val shown = texts(root)
            println("Texts on screen: $shown")
            assertTrue(shown.containsAll(listOf("Most recent", "Categories", "Favourite")))
        } finally {
            // Runs even when the assertion fails, so the next test can start Koin again.
            stopKoin()
        }
    }
}
