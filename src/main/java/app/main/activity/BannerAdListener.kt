/*
 * Reports the main screen's adaptive banner outcome. A successful load logs an analytics event,
 * and a failure writes the error's details to Crashlytics and Logcat.
 */
package app.main.activity

import android.util.Log
import app.resource.Analytics
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.crashlytics.FirebaseCrashlytics

class BannerAdListener: AdListener() {

    /**
     * The event is logged only when Analytics.firebaseAnalytics is set; a null instance skips it
     * silently.
     */
    override fun onAdLoaded() {
        Analytics.firebaseAnalytics?.logEvent("adaptive_banner_loaded_main_activity", null)
    }

    override fun onAdFailedToLoad(adError: LoadAdError?) {
        // A null error logs nothing. Both sinks get the same text, built from the response info,
        // cause, code, domain and message.
        adError?.let {
            FirebaseCrashlytics.getInstance().log("Adaptive Banner Failed to load in MAIN ACTIVITY: "
                    + "RESPONSE ERROR - ${adError.responseInfo}; "
                    + "CAUSE - ${adError.cause}; "
                    + "ERROR CODE -${adError.code}; "
                    + "DOMAIN - ${adError.domain}; "
                    + "MESSAGE - ${adError.message} ")
            Log.d("AD_TEST", "Adaptive Banner Failed to load in MAIN ACTIVITY: "
                    + "RESPONSE ERROR - ${adError.responseInfo}; "
                    + "CAUSE - ${adError.cause}; "
                    + "ERROR CODE -${adError.code}; "
                    + "DOMAIN - ${adError.domain}; "
                    + "MESSAGE - ${adError.message} ")
        }
    }

}
