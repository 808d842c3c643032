/*
 * String-keyed store with a get, a membership test, a Map view and getOrPut, which takes a
 * zero-argument supplier.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public interface KeyValueStore {
    ApiRequest getOrPut(String key, Function0 defaultValue);

    boolean contains(Object key);

    Map asMap();

    Object get(String key);
}
