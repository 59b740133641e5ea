package registry;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps key and value pairs as they are registered.
 */
public final class PairRegistry {
    public static final PairRegistry instance = new PairRegistry();

    public final ConcurrentHashMap<String, String> pairs = new ConcurrentHashMap<>();

    public void register(String key, String value) {
        pairs.put(key, value);
    }
}
