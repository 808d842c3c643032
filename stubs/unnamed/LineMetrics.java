// Stand-in for Compose's SelectableInfo (one selectable's raw offsets and layout; renamed library code). Plain.
package unnamed;

public final class LineMetrics {
    public long selectableId;
    public int slot;
    public int rawStartOffset;
    public int rawEndOffset;
    public int rawPreviousOffset = -1;
    public TextLayoutResult layoutResult;

    public final CrossStatus rawCrossStatus() {
        return rawStartOffset < rawEndOffset ? CrossStatus.NOT_CROSSED
                : rawStartOffset > rawEndOffset ? CrossStatus.CROSSED : CrossStatus.COLLAPSED;
    }

    public final AnchorInfo anchorForOffset(int offset) {
        return new AnchorInfo(layoutResult.bidiRunDirection(offset), offset, selectableId);
    }
}
