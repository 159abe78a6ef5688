// Stand-in for the ad SDK's byte encryption primitive (Tink): not served here.
package ads.internal;

import java.security.GeneralSecurityException;

public interface BytePrimitive {
    byte[] encrypt(byte[] input) throws GeneralSecurityException;
}
