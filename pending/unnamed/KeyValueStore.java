package unnamed;

import java.util.Map;

/**
 * contains accepts any key object, while the other lookups take strings.
 */
public interface KeyValueStore {
    ApiRequest getOrPut(String key, NullaryFunction defaultValue);

    boolean contains(Object key);

    Map asMap();

    Object get(String key);
}
