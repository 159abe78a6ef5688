// Stand-in for the ad SDK's shared executors: not served here. The UI executor posts to the main
// looper; the background one runs on a cached thread pool.
package ads.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor uiExecutor = command -> new Handler(Looper.getMainLooper()).post(command);
    public static final ListeningExecutor backgroundExecutor = Executors.newCachedThreadPool()::execute;

    private AdExecutors() {
    }
}
