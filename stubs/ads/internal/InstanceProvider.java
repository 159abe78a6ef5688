// Stand-in for the ad SDK's dependency-injection provider: not served here.
package ads.internal;

public interface InstanceProvider<T> {
    T get();
}
