/*
 * Each get() builds a new ListenerPair from the listener the provider supplies and
 * AdExecutors.uiExecutor, pairing that listener with the UI executor.
 */
package ads.internal;

/**
 * Provides the listener paired with its executor.
 */
public final class NativeEventListenerProvider implements InstanceFactory {

    public final InstanceProvider<NativeEventListener> provider;

    public NativeEventListenerProvider(ListenerModule module, InstanceProvider<NativeEventListener> provider){
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ListenerPair(provider.get(), AdExecutors.uiExecutor);
    }
}
