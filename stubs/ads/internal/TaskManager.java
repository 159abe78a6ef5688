// Stand-in for the ad SDK's task manager: not served here.
package ads.internal;

public interface TaskManager {
}
