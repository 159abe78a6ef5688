// Stand-in for the ad SDK's client utilities holder: not served here.
package ads.internal;

public final class ClientUtilities {
    public static final ClientUtilities instance = new ClientUtilities();
    public final ScreenUtils screenUtils = new ScreenUtils();
}
