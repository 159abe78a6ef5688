/*
 * Encrypts with the primary entry of a primitive set and returns that entry's prefix followed by
 * the ciphertext.
 */
package ads.internal;

import java.security.GeneralSecurityException;

import ads.common.CommonUtils;

public final class PrefixedAead implements BytePrimitive {
    public final PrimitiveGroup<BytePrimitive> primitiveSet;
    public final byte[] zeroSuffix = new byte[]{(byte) 0};

    public PrefixedAead(PrimitiveGroup<BytePrimitive> primitiveSet) {
        this.primitiveSet = primitiveSet;
    }

    @Override
    public final byte[] encrypt(byte[] input) throws GeneralSecurityException {
        // Output prefix type 4 appends a zero byte to the input first.
        if (this.primitiveSet.primary.outputPrefixType == 4) {
            // Example: under type 4, input {1, 2} is encrypted as {1, 2, 0}, and the result is the
            // prefix bytes followed by that ciphertext.
            return CommonUtils.concat(this.primitiveSet.primary.getPrefix(), ((BytePrimitive) this.primitiveSet.primary.primitive).encrypt(CommonUtils.concat(input, this.zeroSuffix)));
        } else {
            return CommonUtils.concat(this.primitiveSet.primary.getPrefix(), ((BytePrimitive) this.primitiveSet.primary.primitive).encrypt(input));
        }
    }
}
