// Stand-in for the ad SDK's delayed-signal timeout: not served here. When it fires, later signals
// are dropped and the listeners get a timeout event.
package ads.internal;

public final class TimeoutTask implements Runnable {
    private final DelayedSignalDispatcher dispatcher;

    public TimeoutTask(DelayedSignalDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        dispatcher.signalSent = true;
        dispatcher.onEvent(new AdEvent("Timed out waiting for the signal."));
    }
}
