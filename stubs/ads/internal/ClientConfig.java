// Stand-in for the ad SDK's client configuration: not served here. A flag reads its set value,
// else its default.
package ads.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();
    public final FlagReader flagReader = new FlagReader();

    public static final class FlagReader {
        private final Map<Flags.Flag<?>, Object> values = new ConcurrentHashMap<>();

        @SuppressWarnings("unchecked")
        public <T> T get(Flags.Flag<T> flag) {
            return (T) values.getOrDefault(flag, flag.defaultValue);
        }

        public <T> void set(Flags.Flag<T> flag, T value) {
            values.put(flag, value);
        }
    }
}
