/*
 * Forwards signal, completion and event callbacks to its listener set through the inherited
 * dispatch, and the constructor adds the given provider as one more listener on the executor. The
 * timeout flag is read once, in the constructor, so later flag changes do not affect an existing
 * instance. When the flag is on, scheduleTimeout queues a TimeoutTask on the scheduler after a
 * flag-set delay in milliseconds. The next onSignal cancels that task before forwarding.
 */
package ads.internal;

import com.google.android.gms.internal.ads.SignalData;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Forwards signals to its listeners, with an optional flag-controlled timeout
 * that the next signal cancels.
 */
public final class DelayedSignalDispatcher extends ListenerDispatcher<SignalListener> implements SignalListener {

    public final ScheduledExecutorService scheduler;
    /**
     * Set by scheduleTimeout and cancelled by the next onSignal; null until a timeout is
     * scheduled.
     */
    public ScheduledFuture<?> timeoutFuture;
    public boolean signalSent;
    public final boolean timeoutEnabled;

    public DelayedSignalDispatcher(SignalSource provider,
                                   Set<ListenerPair<SignalListener>> delayedSignalListeners,
                                   Executor executor,
                                   ScheduledExecutorService scheduler){
        super(delayedSignalListeners);
        this.signalSent = false;
        this.scheduler = scheduler;

        // Whether the timeout is enabled.
        this.timeoutEnabled = ClientConfig.instance.flagReader.get(Flags.delayedSignalTimeoutEnabled).booleanValue();
        this.addListener(provider, executor);
    }

    @Override
    public final void onSignal(final SignalData event) {
        if(this.timeoutEnabled) {
            // With the timeout enabled, signals are dropped once signalSent is true; with it
            // disabled, every signal is forwarded.
            if (this.signalSent) {
                return;
            }
            ScheduledFuture<?> future = this.timeoutFuture;
            if(future != null){
                // cancel(true) may interrupt the TimeoutTask if it is already running.
                future.cancel(true);
            }
        }
        this.dispatch(new SignalDispatch(event));
    }

    @Override
    public final void onComplete() {
        this.dispatch(SignalListener::onComplete);
    }

    @Override
    public final void onEvent(final AdEvent event) {
        this.dispatch(new EventDispatch(event));
    }

    public final void scheduleTimeout(){
        if(!this.timeoutEnabled){
            return;
        }

        // Example: a flag value of 500 runs TimeoutTask 500 ms after this call unless a signal
        // cancels it first.
        int timeoutDelayMillis = ClientConfig.instance.flagReader.get(Flags.delayedSignalTimeoutMs).intValue();
        this.timeoutFuture = this.scheduler.schedule(new TimeoutTask(this), timeoutDelayMillis, TimeUnit.MILLISECONDS);
    }

}
