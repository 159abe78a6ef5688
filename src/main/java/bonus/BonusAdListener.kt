package bonus

import app.resource.Analytics
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.crashlytics.FirebaseCrashlytics

class BonusAdListener : AdListener() {

        override fun onAdFailedToLoad(p0: LoadAdError) {
            // Puts every field of the load error into one string, so a single Crashlytics entry
            // holds the full failure.
            FirebaseCrashlytics.getInstance().log(StringBuilder().apply {
                append("Adaptive Banner Failed to load in Bonus ACTIVITY: ")
                append("RESPONSE ERROR - ${p0.responseInfo}; ")
                append("CAUSE - ${p0.cause}; ")
                append("ERROR CODE -${p0.code}; ")
                append("DOMAIN - ${p0.domain}; ")
                append("MESSAGE - ${p0.message} ")
            }.toString())
        }

        /**
         * The event name identifies a banner load on this screen, and no parameters are sent.
         */
        override fun onAdLoaded() {
            Analytics.firebaseAnalytics?.logEvent("adaptive_banner_loaded_bonus_activity", null)
        }
    }
