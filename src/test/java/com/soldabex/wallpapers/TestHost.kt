package com.soldabex.wallpapers

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import localserver.LocalJsonServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import java.net.URLStreamHandler
import java.time.Duration

/**
 * What the host does for the app under Robolectric: the local JSON server in place of the API
 * host and of the category tiles' image hosts, the connectivity broadcast that Android keeps
 * sticky, and running the main looper while the network answers.
 */
object TestHost {

    /**
     * Created lazily, so a single server is started on first use and shared by every test in the
     * JVM. Its data folder is relative to the working directory.
     */
    val server: LocalJsonServer by lazy {
        LocalJsonServer(File("../stubs/localserver/data")).apply { start() }
    }

    /** The hosts of CategoryViewModel's tile images, which this machine cannot reach. */
    private val imageHosts = setOf("wallpapers.example", "res.allmacwallpaper.com")

    /** Starts the server and makes the current connectivity state known, as Android does. */
    fun start(): Context {
        System.setProperty("wallpapers.api.url", server.baseUrl())
        routeImageHosts()
        val context = RuntimeEnvironment.getApplication()
        context.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        return context
    }

    /**
     * Glide fetches with URL.openConnection: https requests for the image hosts go to the local
     * server, the others to the JVM's own handler. The JVM takes one factory, for every sandbox.
     */
    private fun routeImageHosts() {
        // The flag is a system property because it outlives each sandbox's copy of this object. A
        // second setURLStreamHandlerFactory call throws.
        if (System.getProperty("wallpapers.images.routed") != null) return
        System.setProperty("wallpapers.images.routed", "true")
        // Captures the JVM's https handler before the factory is set, so other hosts still reach
        // it.
        val https = URL::class.java.getDeclaredField("handler").apply { isAccessible = true }
            .get(URL("https://localhost/")) as URLStreamHandler
        URL.setURLStreamHandlerFactory { protocol ->
            if (protocol != "https") null else object : URLStreamHandler() {
                override fun openConnection(u: URL) = if (u.host in imageHosts) {
                    URL(System.getProperty("wallpapers.api.url") + u.file.substring(1)).openConnection()
                } else {
                    URL(null, u.toExternalForm(), https).openConnection()
                }
            }
        }
    }

    /** Runs the main looper, its clock moving, until the network answers have been shown. */
    fun settle(millis: Long = 2000, done: () -> Boolean = { false }) {
        // The bound is wall-clock time. Each pass moves the looper clock 50 ms and sleeps 50 ms so
        // the network threads can answer. The loop always runs at least once.
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        } while (!done() && System.currentTimeMillis() < end)
        // Runs whatever the last answer posted.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
