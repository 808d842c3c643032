// Stand-in for Compose's SelectionLayout (the selection's start and end selectables; renamed library code). Plain.
package unnamed;

public final class LayoutInfo {
    public LineMetrics start;
    public LineMetrics end;
    public int startSlot;
    public int endSlot;
    public boolean startHandle;
    /**
     * Stored here with a NOT_CROSSED default; Compose computes it from the selectables' offsets.
     */
    public CrossStatus crossStatus = CrossStatus.NOT_CROSSED;

    public final CrossStatus crossStatus() {
        return crossStatus;
    }

    public final LineMetrics startInfo() {
        return start;
    }

    public final LineMetrics endInfo() {
        return end;
    }

    public final int startSlot() {
        return startSlot;
    }

    public final int endSlot() {
        return endSlot;
    }

    public final boolean isStartHandle() {
        return startHandle;
    }
}
