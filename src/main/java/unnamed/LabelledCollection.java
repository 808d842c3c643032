/*
 * Pairs an iterator with describe, which renders one value as a string.
 */
package unnamed;

import java.util.Iterator;

public interface LabelledCollection {
    String describe(Object value);

    Iterator iterator();
}
