/*
 * Builds insertion-ordered LinkedHashSet results: a copy of a set with one element removed or
 * added, and sets from varargs. Each new set is sized through MapUtils.mapCapacity for the
 * expected element count.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class EnumSets extends SetFactory {
    public static LinkedHashSet minus(Set set, Object obj) {
        // getClass() throws NullPointerException for a null set before anything is built.
        set.getClass();
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.mapCapacity(set.size()));
        boolean removed = false;
        for (Object element : set) {
            boolean keep = true;
            // Only the first element equal to obj is skipped; once removed is set, later elements
            // are copied without testing.
            if (!removed && ObjectsUtil.areEqual(element, obj)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                linkedHashSet.add(element);
            }
        }
        return linkedHashSet;
    }

    public static Set linkedSetOf(Object... elements) {
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.mapCapacity(elements.length));
        for (Object obj : elements) {
            linkedHashSet.add(obj);
        }
        return linkedHashSet;
    }

    public static LinkedHashSet plus(Set set, Object obj) {
        set.getClass();
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        // If obj is already present, add has no effect and the result holds the same elements as
        // the input.
        linkedHashSet.add(obj);
        return linkedHashSet;
    }

    public static Set setOf(Object... elements) {
        elements.getClass();
        int length = elements.length;
        // Zero elements return the shared StateSets.EMPTY and one element goes to setOfSingle;
        // only two or more build a new LinkedHashSet, where duplicates collapse, e.g. (a, b, a)
        // gives [a, b].
        if (length != 0) {
            if (length != 1) {
                LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.mapCapacity(elements.length));
                for (Object obj : elements) {
                    linkedHashSet.add(obj);
                }
                return linkedHashSet;
            }
            return SetFactory.setOfSingle(elements[0]);
        }
        return StateSets.EMPTY;
    }

    /** {@code setOf(*elements)}. */
    public static Set of(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
