/*
 * Builder for KeyFormatMessage; both constructors start it from that message's shared default
 * instance.
 */
package ads.internal;

public final class KeyFormatBuilder extends ProtoBuilder<KeyFormatMessage, KeyFormatBuilder> implements ProtoMessageView {
    public KeyFormatBuilder() {
        super(KeyFormatMessage.getDefaultInstance());
    }

    public KeyFormatBuilder(BuilderAccess keyFormat) {
        super(KeyFormatMessage.getDefaultInstance());
    }
}
