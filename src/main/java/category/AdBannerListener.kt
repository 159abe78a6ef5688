/*
 * Listens to the category screen's adaptive banner: a successful load logs an analytics event, and
 * a failed load writes the error's details to the Crashlytics log.
 */
package category

import app.resource.Analytics
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.crashlytics.FirebaseCrashlytics

class AdBannerListener : AdListener() {

    override fun onAdLoaded() {
        // The safe call skips the event when the shared analytics instance is null.
        Analytics.firebaseAnalytics?.logEvent(
            "adaptive_banner_loaded_category_activity",
            null
        )
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {

        // A Crashlytics log line is not a report by itself; it is attached to the next crash or
        // non-fatal report sent.
        FirebaseCrashlytics.getInstance().log(
            "Adaptive Banner Failed to load in Category ACTIVITY: " +
                    "RESPONSE ERROR - ${adError.responseInfo}; " +
                    "CAUSE - ${adError.cause}; " +
                    "ERROR CODE -${adError.code}; " +
                    "DOMAIN - ${adError.domain}; " +
                    "MESSAGE - ${adError.message} "
        )
    }
}
