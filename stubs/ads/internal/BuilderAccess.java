// Stand-in for the ad SDK's protobuf builder access token: not served here.
package ads.internal;

public final class BuilderAccess {
}
