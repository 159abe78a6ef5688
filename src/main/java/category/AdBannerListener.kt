package category

import app.resource.Analytics
import i.g.b.b.a.c
import i.g.b.b.a.m_2
import i.g.d.k.i_2

class AdBannerListener : c() {

    override fun e() {
        // A null analytics instance silently skips the event.
        Analytics.firebaseAnalytics?.a(
            "adaptive_banner_loaded_category_activity",
            null
        )
    }

    override fun c(adError: m_2) {

        // All error fields go into one logged message so a failed banner load can be diagnosed
        // from a single entry.
        i_2.a().b(
            "Adaptive Banner Failed to load in Category ACTIVITY: " +
                    "RESPONSE ERROR - ${adError.c()}; " +
                    "CAUSE - ${adError.d}; " +
                    "ERROR CODE -${adError.a}; " +
                    "DOMAIN - ${adError.c}; " +
                    "MESSAGE - ${adError.b} "
        )
    }
}
