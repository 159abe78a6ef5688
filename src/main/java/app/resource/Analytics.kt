package app.resource

import com.google.firebase.analytics.FirebaseAnalytics

object Analytics {
    /**
     * Stays null until assigned elsewhere; every call site uses a safe call, so events are dropped
     * while unset.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null
}
