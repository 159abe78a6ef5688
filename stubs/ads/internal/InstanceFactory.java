// Stand-in for the ad SDK's dependency-injection factory: not served here.
package ads.internal;

public interface InstanceFactory {
    Object get();
}
