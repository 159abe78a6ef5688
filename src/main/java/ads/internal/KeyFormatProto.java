/*
 * Message type with one int version field and a shared default instance, which is created and
 * registered with ProtoMessageBase when the class loads. newBuilder derives builders from that
 * instance, and dynamicMethod answers the base class's numbered requests.
 */
package ads.internal;

public final class KeyFormatProto extends ProtoMessageBase<KeyFormatProto, KeyFormatProtoBuilder> implements ProtoMessageView {
    private static final KeyFormatProto DEFAULT_INSTANCE;
    private int version;

    static {
        KeyFormatProto keyFormat = new KeyFormatProto();
        DEFAULT_INSTANCE = keyFormat;
        ProtoMessageBase.registerDefaultInstance(KeyFormatProto.class, keyFormat);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Subtracting one shifts the request number: method 1 lands on case 0, method 3 returns
        // schema info, 4 a new instance, 5 a builder and 6 the default instance.
        int i = method - 1;

        switch (i) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] fields = new Object[] {""};
                KeyFormatProto format = DEFAULT_INSTANCE;
                return new ProtoSchemaInfo(format, "", fields);

            case 3:
                return new KeyFormatProto();

            case 4:
                return new KeyFormatProtoBuilder(null);

            case 5:
                return DEFAULT_INSTANCE;
        }
        // Method 2 and any number outside 1 to 6 fall through to null.
        return null;
    }

    public static KeyFormatProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyFormatProtoBuilder newBuilder() {
        return (KeyFormatProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getVersion() {
        return this.version;
    }

    public static void setDefaultVersion(KeyFormatProto key) {
        key.version = 16;
    }

    public static KeyFormatProto getDefaultKey() {
        return DEFAULT_INSTANCE;
    }
}
