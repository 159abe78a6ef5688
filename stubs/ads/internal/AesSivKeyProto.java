// Stand-in for the ad SDK's AesSivKey message (Tink proto: version, key_value): not served here.
package ads.internal;

public final class AesSivKeyProto extends ProtoMessageBase<AesSivKeyProto, AesSivKeyProto.Builder> {
    private static final AesSivKeyProto DEFAULT_INSTANCE = new AesSivKeyProto();
    /**
     * An unset version reads -1 here, unlike protobuf, where an unset int field is 0.
     */
    private int version = -1;
    private ByteSequence keyValue;

    public static final class Builder extends ProtoBuilder<AesSivKeyProto, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKeyValue(AesSivKeyProto key, ByteSequence value) {
        key.keyValue = value;
    }

    public static void setDefaultVersion(AesSivKeyProto key) {
        key.version = 0;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        return method == NEW_BUILDER ? new Builder() : null;
    }
}
