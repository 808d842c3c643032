// Stand-in for Compose's Selection (start and end anchors, handles crossed; renamed library code). Plain.
package unnamed;

/**
 * Identity equality, unlike Compose's Selection data class.
 */
public final class SelectionSpan {
    public final AnchorInfo start;
    public final AnchorInfo end;
    public final boolean handlesCrossed;

    public SelectionSpan(AnchorInfo start, AnchorInfo end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }
}
