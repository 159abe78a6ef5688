// Stand-in for the ad SDK's AdChoices info binder interface: not served here.
package ads.internal;

import android.os.IInterface;

public interface AdChoicesInfo extends IInterface {
}
