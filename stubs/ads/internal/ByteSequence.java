// Stand-in for the ad SDK's immutable byte string (protobuf ByteString): not served here.
package ads.internal;

import java.util.Arrays;

public final class ByteSequence {
    private final byte[] bytes;

    private ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteSequence copyFrom(byte[] bytes, int offset, int size) {
        // A range past the end is zero-padded here, whereas protobuf's ByteString.copyFrom throws.
        return new ByteSequence(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
