// Stand-in for the ad SDK's ad request bundle: not served here.
package ads.internal;

public interface RequestBundle {
}
