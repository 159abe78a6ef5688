// Stand-in for the ad SDK's signal data: not served here; no member of it is read.
package com.google.android.gms.internal.ads;

public final class SignalData {
}
