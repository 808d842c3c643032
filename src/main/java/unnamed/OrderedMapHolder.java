/*
 * Wraps one LinkedHashMap, so entries iterate in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedMapHolder {
   public final LinkedHashMap entries = new LinkedHashMap();
}
