// Stand-in for the ad SDK's client flags: not served here; each flag has a name and a default.
package ads.internal;

public final class Flags {
    public static final Flag<Boolean> delayedSignalTimeoutEnabled = new Flag<>("delayed_signal_timeout_enabled", false);
    public static final Flag<Integer> delayedSignalTimeoutMs = new Flag<>("delayed_signal_timeout_ms", 1000);
    public static final Flag<Boolean> useTaskManager = new Flag<>("use_task_manager", false);

    private Flags() {
    }

    public static final class Flag<T> {
        public final String name;
        public final T defaultValue;

        Flag(String name, T defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }
}
