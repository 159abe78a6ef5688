package app.resource

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

object Analytics {
    /**
     * Stays null until init runs; every call site uses a safe call, so events are dropped
     * while unset.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null

    fun init(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }
}
