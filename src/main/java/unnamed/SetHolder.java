/*
 * Holds an insertion-ordered string set together with a changed flag that this class itself never
 * sets.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set of strings being edited, with a flag that an edit really changed it.
 */
public final class SetHolder {
    public final Set items = new LinkedHashSet();
    public boolean changed;
}
