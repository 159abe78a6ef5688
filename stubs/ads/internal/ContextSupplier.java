// Stand-in for the ad SDK's context provider: not served here.
package ads.internal;

import android.content.Context;

public final class ContextSupplier implements InstanceProvider<Context> {
    private final Context context;

    public ContextSupplier(Context context) {
        this.context = context;
    }

    public Context supply() {
        return context;
    }

    @Override
    public Context get() {
        return supply();
    }
}
