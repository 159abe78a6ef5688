// Stand-in for the ad SDK's action passing an event to a listener: not served here.
package ads.internal;

public final class EventDispatch implements ListenerAction<SignalListener> {
    private final AdEvent event;

    public EventDispatch(AdEvent event) {
        this.event = event;
    }

    @Override
    public void accept(SignalListener listener) {
        listener.onEvent(event);
    }
}
