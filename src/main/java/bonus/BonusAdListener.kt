/*
 * Banner ad listener that writes each load failure's response info, cause, code, domain and
 * message to the Crashlytics log as one line, and records a Firebase Analytics event when the
 * banner loads.
 */
package bonus

import app.resource.Analytics
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.crashlytics.FirebaseCrashlytics

class BonusAdListener : AdListener() {

        override fun onAdFailedToLoad(adError: LoadAdError) {
            FirebaseCrashlytics.getInstance().log(StringBuilder().apply {
                append("Adaptive Banner Failed to load in Bonus ACTIVITY: ")
                append("RESPONSE ERROR - ${adError.responseInfo}; ")
                append("CAUSE - ${adError.cause}; ")
                append("ERROR CODE -${adError.code}; ")
                append("DOMAIN - ${adError.domain}; ")
                append("MESSAGE - ${adError.message} ")
            }.toString())
        }

        override fun onAdLoaded() {
            // If the shared analytics instance is null, the event is skipped.
            Analytics.firebaseAnalytics?.logEvent("adaptive_banner_loaded_bonus_activity", null)
        }
    }
