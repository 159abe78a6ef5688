// Stand-in for the ad SDK's key template entry (a key format and its output prefix type): not
// served here.
package ads.internal;

public final class KeyFormatEntry<T> {
    public final T format;
    public final int outputPrefixType;

    public KeyFormatEntry(T format, int outputPrefixType) {
        this.format = format;
        this.outputPrefixType = outputPrefixType;
    }
}
