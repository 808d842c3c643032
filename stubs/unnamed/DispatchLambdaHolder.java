// Stand-in for Compose's text context menu builder (its items and separators; renamed library code). Plain.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DispatchLambdaHolder {
    /** A separator between groups of items. */
    public static final Object SEPARATOR = new Object();

    public final List<Object> items = new ArrayList<>();

    public final void addSeparator() {
        items.add(SEPARATOR);
    }
}
