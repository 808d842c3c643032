package unnamed;

import androidx.compose.ui.node.Owner;

/**
 * Merged holder of Compose ui's node helpers and constants (and more, by its pending callers). Here only what
 * MultiStore reads: DEFAULT, Owner.enableExtraAssertions, which a DepthSortedSet is made with.
 */
public class Defaults4 {
    public static final boolean DEFAULT = Owner.Companion.getEnableExtraAssertions();

    /**
     * Unidentified: the first step of MultiPurposeHandler's shouldInclude; no line runs it, so it has no body to
     * go on.
     */
    public static Object lookup(FilterTarget target) {
        throw new UnsupportedOperationException("unidentified");
    }
}
