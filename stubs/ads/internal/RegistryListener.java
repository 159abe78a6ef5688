// Stand-in for the ad SDK's registry listener: not served here.
package ads.internal;

public interface RegistryListener {
}
