// Stand-in for the ad SDK's native ad assets: not served here.
package ads.internal;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.dynamic.WrappedObject;

public final class NativeAssets {
    public String headline;
    public List<?> images;
    public String body;
    public LogoImage logo;
    public String callToAction;
    public final Map<String, String> stringAssets = new HashMap<>();
    public Bundle extras;
    public VideoControllerBinder videoController;
    public AdChoicesInfo adChoicesInfo;
    public WrappedObject wrappedView;

    public synchronized String getHeadline() {
        return headline;
    }

    public synchronized List<?> getImages() {
        return images;
    }

    public synchronized String getBody() {
        return body;
    }

    public synchronized String getCallToAction() {
        return callToAction;
    }

    public synchronized String getStringAsset(String name) {
        return stringAssets.get(name);
    }

    public synchronized Bundle getExtras() {
        return extras;
    }

    public synchronized VideoControllerBinder getVideoController() {
        return videoController;
    }

    public synchronized AdChoicesInfo getAdChoicesInfo() {
        return adChoicesInfo;
    }

    public synchronized WrappedObject getWrappedView() {
        return wrappedView;
    }
}
