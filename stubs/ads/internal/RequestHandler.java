// Stand-in for the ad SDK's mediation request handler: not served here; it hands requests to its
// loader.
package ads.internal;

import com.google.android.gms.internal.ads.TaskFailedException;

public final class RequestHandler {
    public final Loader loader;

    public RequestHandler(Loader loader) {
        this.loader = loader;
    }

    public interface Loader {
        void load(RequestBundle request, ResponseConfig config, AdapterListener listener) throws TaskFailedException;
    }
}
