// Stand-in for the ad SDK's key-format factory (Tink key manager part): not served here.
package ads.internal;

import java.util.Map;

/** Validates, parses and turns key formats into keys. */
public abstract class KeyFormatFactory {
    public final Class<?> formatClass;

    public KeyFormatFactory(Class<?> formatClass) {
        this.formatClass = formatClass;
    }

    public abstract void validateKey(ProtoMessage format);

    public abstract ProtoMessage parseKey(ByteSequence bytes);

    public abstract Object createKey(ProtoMessage format);

    public abstract Map<String, ? extends KeyFormatEntry<?>> keyTemplates();
}
