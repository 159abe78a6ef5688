// Stand-in for the ad SDK's AES-SIV key manager (Tink): not served here; it only names the owner
// of an AesSivKeyFactory.
package ads.internal;

public final class AesSivManager {
}
