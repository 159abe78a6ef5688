// Stand-in for the ad SDK's protobuf extension registry: not served here; only the empty one.
package ads.internal;

public final class ProtoExtensions {
    private static final ProtoExtensions EMPTY = new ProtoExtensions();

    private ProtoExtensions() {
    }

    public static ProtoExtensions emptyRegistry() {
        return EMPTY;
    }
}
