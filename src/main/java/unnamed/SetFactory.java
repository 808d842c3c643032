/*
 * Three small static helpers: one builds a single-element set, one computes key modifier bits, and
 * one finds a persistent vector's index slot.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * Merged helper class that EnumSets extends; here Kotlin's setOf(element).
 */
public abstract class SetFactory {
    /**
     * An immutable set holding only element.
     */
    public static Set setOfSingle(Object element) {
        return SetsKt.setOf(element);
    }

    /**
     * Compose foundation's KeyEvent.modifiers on Android's key event: Alt 1, Ctrl 2, Meta 4 and Shift 8, or'ed
     * together (KeyModifiers' flags).
     */
    public static int modifiers(android.view.KeyEvent event) {
        // Example: holding Ctrl and Shift gives 2 | 8 = 10, and holding no modifier gives 0.
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isMetaPressed() ? 4 : 0) | (event.isShiftPressed() ? 8 : 0);
    }

    // persistent vector iterators
    /** kotlinx.collections.immutable's indexSegment: the 5-bit slot of index at the given shift. */
    public static int indexSegment(int index, int shift) {
        // Example: index 1000 at shift 5 is (1000 >> 5) & 31 = 31, and at shift 0 it is 8.
        return (index >> shift) & 31;
    }
}
