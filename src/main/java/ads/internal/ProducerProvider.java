/*
 * Chooses, by a flag read on every get() call, whether the task manager or the settings manager is
 * paired with the shared background executor.
 */
package ads.internal;

import java.util.concurrent.Executor;

import ads.common.CommonUtils;

/**
 * Provides the task manager or the settings manager, chosen by a flag,
 * paired with the background executor.
 */
public final class ProducerProvider implements InstanceFactory {

    public final InstanceProvider<SettingsManager> settingsManagerProvider;
    public final InstanceProvider<TaskManager> taskManagerProvider;

    public ProducerProvider(InstanceProvider<SettingsManager> settingsManagerProvider,
                            InstanceProvider<Executor> executor,
                            InstanceProvider<TaskManager> taskManagerProvider) {
        this.settingsManagerProvider = settingsManagerProvider;
        this.taskManagerProvider = taskManagerProvider;
    }

    @Override
    public final Object get() {
        // Both providers are resolved before the flag is checked, so each get() calls both,
        // whichever one is returned.
        SettingsManager settingsManager = settingsManagerProvider.get();
        ListeningExecutor executor = AdExecutors.backgroundExecutor;
        // A null background executor fails here, before any pair is built.
        CommonUtils.checkNotNull(executor);
        TaskManager taskManager = taskManagerProvider.get();

        return ClientConfig.instance.flagReader.get(Flags.useTaskManager).booleanValue() ?
                new ListenerPair<>(taskManager, executor)
                :
                new ListenerPair<>(settingsManager, executor);
    }
}
