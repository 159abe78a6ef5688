// Stand-in for the ad SDK's key-format message built by KeyFormatBuilder: not served here.
package ads.internal;

public final class KeyFormatMessage extends ProtoMessageBase<KeyFormatMessage, KeyFormatBuilder> {
    private static final KeyFormatMessage DEFAULT_INSTANCE = new KeyFormatMessage();

    public static KeyFormatMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        return method == NEW_BUILDER ? new KeyFormatBuilder() : null;
    }
}
