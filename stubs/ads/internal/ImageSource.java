// Stand-in for the ad SDK's native ad image: not served here.
package ads.internal;

import ads.dynamic.WrappedObject;

public interface ImageSource {
    WrappedObject getWrappedDrawable();
}
