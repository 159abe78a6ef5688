// Stand-in for Google Mobile Ads' LoadAdError: the real SDK is not served here; the stand-in
// loads never fail, so only a caller builds one. It has no response info and no cause.
package com.google.android.gms.ads;

public class LoadAdError {

    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /**
     * This is always null here. In the SDK this returns a ResponseInfo, not a String.
     */
    public String getResponseInfo() {
        return null;
    }

    public LoadAdError getCause() {
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getDomain() {
        return domain;
    }

    public String getMessage() {
        return message;
    }
}
