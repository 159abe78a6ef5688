// Stand-in for the ad SDK's callback chain: not served here; it runs its steps on an executor and
// is marked complete once they are done.
package ads.internal;

import java.util.concurrent.Executor;

public final class CallbackChain {
    public final Executor executor;
    public volatile boolean completed;

    public CallbackChain(Executor executor) {
        this.executor = executor;
    }

    public static void complete(CallbackChain chain) {
        chain.completed = true;
    }
}
