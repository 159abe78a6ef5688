// Stand-in for the ad SDK's task that may fail: not served here.
package ads.internal;

import com.google.android.gms.internal.ads.TaskFailedException;

public interface ThrowingTask {
    void run() throws TaskFailedException;
}
