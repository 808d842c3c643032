/*
 * Keeps the shown overlay sections as a set ordered by first insertion, built on a LinkedHashMap
 * whose values are always TRUE.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * The overlay sections that are shown (DensityUtil.SystemDialogContent builds it and reads it back):
 * a set of ScreenSection over its backing map, kept in the order the sections were added.
 */
public final class ScreenSectionSet implements Iterable<ScreenSection> {
    public final LinkedHashMap<ScreenSection, Boolean> backingMap = new LinkedHashMap<>();

    public boolean add(ScreenSection section) {
        // put returns null only for a new key, so adding a section a second time returns false and
        // leaves it in its first position.
        return backingMap.put(section, Boolean.TRUE) == null;
    }

    @Override
    public Iterator<ScreenSection> iterator() {
        return backingMap.keySet().iterator();
    }
}
