// Stand-in for Compose foundation's Selection under a copy's name (a start and an end AnchorInfo, the app's copy of
// Selection.AnchorInfo, and whether the handles crossed); the real one is final and takes the real AnchorInfo.
package unnamed;

/**
 * Compares by identity; Compose's Selection is a data class with value equality.
 */
public final class SelectionRange {
    public final AnchorInfo start;
    public final AnchorInfo end;
    public final boolean handlesCrossed;

    public SelectionRange(AnchorInfo start, AnchorInfo end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }
}
