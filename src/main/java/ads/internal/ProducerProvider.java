package ads.internal;

import java.util.concurrent.Executor;

import ads.common.CommonUtils;

/**
 * Provides the task manager or the settings manager, chosen by a flag,
 * paired with the background executor.
 */
public final class ProducerProvider implements InstanceFactory {

    public final InstanceProvider<SettingsManager> signalProvider;
    public final InstanceProvider<TaskManager> fallbackProvider;

    public ProducerProvider(InstanceProvider<SettingsManager> signalProvider,
                            InstanceProvider<Executor> executor,
                            InstanceProvider<TaskManager> fallbackProvider) {
        this.signalProvider = signalProvider;
        this.fallbackProvider = fallbackProvider;
    }

    @Override
    public final Object get() {
        SettingsManager settingsManager = signalProvider.get();
        ListeningExecutor executor = AdExecutors.backgroundExecutor;
        CommonUtils.checkNotNull(executor);
        TaskManager taskManager = fallbackProvider.get();

        return ClientConfig.instance.flagReader.get(Flags.useTaskManager).booleanValue() ?
                new ListenerPair<>(taskManager, executor)
                :
                new ListenerPair<>(settingsManager, executor);
    }
}
