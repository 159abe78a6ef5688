// Stand-in for the ad SDK's lite protobuf builder: not served here. The built message shares the
// instance, so callers copy it (copyOnWrite) before changing it again.
package ads.internal;

public class ProtoBuilder<M extends ProtoMessageBase<M, B>, B extends ProtoBuilder<M, B>> {
    public M instance;
    public boolean isBuilt;

    public ProtoBuilder(M defaultInstance) {
        this.instance = defaultInstance.copy();
    }

    /**
     * This always copies, unlike protobuf-lite, which copies only an instance that was built.
     */
    public final void copyOnWrite() {
        instance = instance.copy();
    }

    public final M build() {
        isBuilt = true;
        return instance;
    }
}
