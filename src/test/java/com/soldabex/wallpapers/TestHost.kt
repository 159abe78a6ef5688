package com.soldabex.wallpapers

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import localserver.LocalJsonServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * What the host does for the app under Robolectric: the local JSON server in place of the API
 * host, the connectivity broadcast that Android keeps sticky, and running the main looper while
 * the network answers.
 */
object TestHost {

    val server: LocalJsonServer by lazy {
        LocalJsonServer(File("../stubs/localserver/data")).apply { start() }
    }

    /** Starts the server and makes the current connectivity state known, as Android does. */
    fun start(): Context {
        System.setProperty("wallpapers.api.url", server.baseUrl())
        val context = RuntimeEnvironment.getApplication()
        context.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        return context
    }

    /** Runs the main looper until the network answers have been shown. */
    fun settle(millis: Long = 2000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        } while (!done() && System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
