/*
 * Keeps entries keyed by name in a ConcurrentHashMap, next to a listener; getEntry returns the
 * entry for a name, or null when none is stored.
 */
package ads.internal;

import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.CheckForNull;

/**
 * Thread-safe lookup of entries by name.
 */
public final class NamedObjectRegistry {

    public final ConcurrentHashMap<String, NamedEntry> entries;
    public final RegistryListener listener;

    public NamedObjectRegistry(RegistryListener listener) {
        this.entries = new ConcurrentHashMap<>();
        this.listener = listener;
    }

    @CheckForNull
    public final NamedEntry getEntry(String name) {
        // ConcurrentHashMap rejects null keys, so a null name throws here.
        if(this.entries.containsKey(name)) {
            return this.entries.get(name);
        }
        return null;
    }
}
