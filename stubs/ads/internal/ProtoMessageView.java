// Stand-in for the ad SDK's read-only protobuf message view: not served here.
package ads.internal;

public interface ProtoMessageView {
}
