// Stand-in for the ad SDK's builder of KeyFormatProto: not served here.
package ads.internal;

public final class KeyFormatProtoBuilder extends ProtoBuilder<KeyFormatProto, KeyFormatProtoBuilder> {
    public KeyFormatProtoBuilder(Object unused) {
        super(KeyFormatProto.getDefaultInstance());
    }
}
