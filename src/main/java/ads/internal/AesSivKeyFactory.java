/*
 * Validates, parses and generates AES-SIV keys, and publishes two predefined key formats. A format
 * is parsed from bytes by parseKey and checked by validateKey, which accepts only a 64-byte size.
 * createKey then fills a new key message with that many random bytes and the default version. Each
 * setter on a proto builder is preceded by the isBuilt check, which calls copyOnWrite and clears
 * the flag once build() has run.
 */
package ads.internal;

import java.security.InvalidAlgorithmParameterException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Creates AES-SIV keys from a key format and lists the predefined key formats. */
public final class AesSivKeyFactory extends KeyFormatFactory {
    public AesSivKeyFactory(AesSivManager manager, Class siv) {
        super(siv);
    }

    @Override
    public final void validateKey(ProtoMessage keyProto) {
        AesSivKeyFormatProto aesSivKey = (AesSivKeyFormatProto)keyProto;

        // Any size other than exactly 64 fails; for example, 32 throws with the message "invalid
        // key size: 32. Valid keys must have 64 bytes."
        if (aesSivKey.getKeySize() != 64) {
            int size = aesSivKey.getKeySize();
            throw sneakyThrow(new InvalidAlgorithmParameterException(new StringBuilder(61)
                    .append("invalid key size: ")
                    .append(size)
                    .append(". Valid keys must have 64 bytes.")
                    .toString()));
        }
    }

    @Override
    public final ProtoMessage parseKey(ByteSequence byteString) {
        return AesSivKeyFormatProto.parseFrom(byteString, ProtoExtensions.emptyRegistry());
    }

    @Override
    public final Object createKey(ProtoMessage message) {
        AesSivKeyFormatProto format = (AesSivKeyFormatProto)message;
        ProtoBuilder builder = AesSivKeyProto.newBuilder();

        // createKey does not call validateKey itself, so the byte count is whatever the format
        // holds.
        byte[] fromBytes = RandomBytes.generate(format.getKeySize());
        ByteSequence keyValue = ByteSequence.copyFrom(fromBytes, 0, fromBytes.length);
        if(builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }

        AesSivKeyProto.setKeyValue((AesSivKeyProto) builder.instance, keyValue);

        if(builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }

        AesSivKeyProto.setDefaultVersion((AesSivKeyProto) builder.instance);
        return (AesSivKeyProto) builder.build();
    }

    @Override
    public final Map<String, KeyFormatEntry<AesSivKeyFormatProto>> keyTemplates() {
        HashMap templates = new HashMap<>();

        ProtoBuilder builder = AesSivKeyFormatProto.newBuilder();
        if(builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }

        AesSivKeyFormatProto.setDefaultKeySize((AesSivKeyFormatProto) builder.instance);
        AesSivKeyFormatProto defaultFormat = (AesSivKeyFormatProto) builder.build();
        KeyFormatEntry defaultEntry = new KeyFormatEntry(defaultFormat, 1);
        templates.put("", defaultEntry);

        ProtoBuilder builder2 = AesSivKeyFormatProto.newBuilder();
        if(builder2.isBuilt) {
            builder2.copyOnWrite();
            builder2.isBuilt = false;
        }

        AesSivKeyFormatProto.setDefaultKeySize((AesSivKeyFormatProto) builder2.instance);
        AesSivKeyFormatProto rawFormat = (AesSivKeyFormatProto) builder2.build();
        // Built exactly like the default format; only the second KeyFormatEntry argument differs.
        KeyFormatEntry rawEntry = new KeyFormatEntry(rawFormat, 3);
        templates.put("AES256_SIV_RAW", rawEntry);
        // Callers get a read-only view, so they cannot add or replace templates.
        return Collections.unmodifiableMap(templates);
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception escapes unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
