// Stand-in for the ad SDK's AesSivKeyFormat message (Tink proto; field 1 = key_size): not served
// here.
package ads.internal;

public final class AesSivKeyFormatProto extends ProtoMessageBase<AesSivKeyFormatProto, AesSivKeyFormatProto.Builder> {
    private static final AesSivKeyFormatProto DEFAULT_INSTANCE = new AesSivKeyFormatProto();
    private int keySize;

    public static final class Builder extends ProtoBuilder<AesSivKeyFormatProto, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public int getKeySize() {
        return keySize;
    }

    public static void setDefaultKeySize(AesSivKeyFormatProto format) {
        format.keySize = 64;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /** Reads the varint fields of the wire form; field 1 is the key size. */
    public static AesSivKeyFormatProto parseFrom(ByteSequence data, ProtoExtensions registry) {
        byte[] bytes = data.toByteArray();
        AesSivKeyFormatProto format = new AesSivKeyFormatProto();
        int i = 0;
        while (i < bytes.length) {
            int tag = bytes[i++];
            // Protobuf parsing accepts every wire type and multi-byte tags, throwing
            // InvalidProtocolBufferException on bad input; this stub takes only one-byte varint
            // tags, throws IllegalArgumentException and ignores the registry.
            if ((tag & 7) != 0 || tag < 0) {
                throw new IllegalArgumentException("unsupported field tag " + tag);
            }
            long value = 0;
            int shift = 0;
            byte b;
            do {
                b = bytes[i++];
                value |= (long) (b & 0x7f) << shift;
                shift += 7;
            } while (b < 0);
            if (tag >> 3 == 1) {
                format.keySize = (int) value;
            }
        }
        return format;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        return method == NEW_BUILDER ? new Builder() : null;
    }
}
