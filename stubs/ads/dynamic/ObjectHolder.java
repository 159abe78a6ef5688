// Stand-in for the ad SDK's object wrapper: not served here; it passes a local object as a binder.
package ads.dynamic;

import android.os.Binder;
import android.os.IBinder;

public final class ObjectHolder<T> extends Binder implements WrappedObject {
    private final T value;

    public ObjectHolder(T value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static Object unwrap(WrappedObject wrapped) {
        IBinder binder = wrapped.asBinder();
        if (binder instanceof ObjectHolder) {
            return ((ObjectHolder<?>) binder).value;
        }
        throw new IllegalArgumentException("Not a local wrapped object.");
    }
}
