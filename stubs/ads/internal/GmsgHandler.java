// Stand-in for the ad SDK's handler of a GMSG (message from an ad web view): not served here.
package ads.internal;

import java.util.Map;

public interface GmsgHandler<T> {
    void handle(T session, Map<String, String> params);
}
