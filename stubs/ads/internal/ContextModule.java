// Stand-in for the ad SDK's context DI module: not served here.
package ads.internal;

import android.content.Context;

public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
