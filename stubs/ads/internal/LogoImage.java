// Stand-in for the ad SDK's native ad logo image: not served here.
package ads.internal;

import android.os.IInterface;

public interface LogoImage extends IInterface {
}
