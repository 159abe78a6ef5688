// Stand-in for the ad SDK's background executor type: not served here.
package ads.internal;

import java.util.concurrent.Executor;

public interface ListeningExecutor extends Executor {
}
