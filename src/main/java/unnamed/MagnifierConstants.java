/*
 * Semantics key for a magnifier's position in the root. When values merge, the parent's value
 * wins.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class MagnifierConstants {
    public static final SemanticsPropertyKey magnifierPositionInRoot = new SemanticsPropertyKey("MagnifierPositionInRoot", (parent, child) -> parent);
}
