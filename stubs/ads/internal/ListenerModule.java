// Stand-in for the ad SDK's listener DI module: not served here.
package ads.internal;

public final class ListenerModule {
}
