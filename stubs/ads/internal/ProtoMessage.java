// Stand-in for the ad SDK's protobuf message type: not served here.
package ads.internal;

public interface ProtoMessage {
}
