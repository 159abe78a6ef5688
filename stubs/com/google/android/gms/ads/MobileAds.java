// Stand-in for Google Mobile Ads' MobileAds: the real SDK is not served here; this one has no
// network and nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
