// Stand-in for the ad SDK's primitive set (Tink): not served here; only its primary entry.
package ads.internal;

public final class PrimitiveGroup<T> {
    public final Entry<T> primary;

    public PrimitiveGroup(Entry<T> primary) {
        this.primary = primary;
    }

    public static final class Entry<T> {
        public final T primitive;
        public final int outputPrefixType;
        private final byte[] prefix;

        public Entry(T primitive, int outputPrefixType, byte[] prefix) {
            this.primitive = primitive;
            this.outputPrefixType = outputPrefixType;
            this.prefix = prefix.clone();
        }

        public byte[] getPrefix() {
            return prefix.clone();
        }
    }
}
