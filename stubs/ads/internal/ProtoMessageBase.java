// Stand-in for the ad SDK's lite protobuf message base: not served here. Messages copy by clone.
package ads.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessageBase<M extends ProtoMessageBase<M, B>, B extends ProtoBuilder<M, B>>
        implements ProtoMessage, Cloneable {
    /** dynamicMethod(NEW_BUILDER, ...) returns a new builder. */
    public static final int NEW_BUILDER = 5;
    private static final Map<Class<?>, Object> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static <T extends ProtoMessageBase<T, ?>> void registerDefaultInstance(Class<T> type, T instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) dynamicMethod(NEW_BUILDER, null, null);
    }

    @SuppressWarnings("unchecked")
    final M copy() {
        try {
            return (M) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
