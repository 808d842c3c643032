/*
 * Holds one list of items that starts empty and is filled from outside.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemCollector {
   public final ArrayList items = new ArrayList<>();
}
