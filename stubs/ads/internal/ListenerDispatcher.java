// Stand-in for the ad SDK's listener dispatcher: not served here. It keeps listeners with their
// executors and runs an action on each listener on its executor.
package ads.internal;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class ListenerDispatcher<T> {
    private final Map<T, Executor> listeners = new LinkedHashMap<>();

    public ListenerDispatcher(Set<ListenerPair<T>> pairs) {
        for (ListenerPair<T> pair : pairs) {
            addListener(pair.listener, pair.executor);
        }
    }

    public final synchronized void addListener(T listener, Executor executor) {
        listeners.put(listener, executor);
    }

    public final synchronized void dispatch(ListenerAction<? super T> action) {
        for (Map.Entry<T, Executor> entry : listeners.entrySet()) {
            T listener = entry.getKey();
            entry.getValue().execute(() -> action.accept(listener));
        }
    }
}
