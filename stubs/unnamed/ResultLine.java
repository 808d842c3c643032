// Stand-in for Compose's lazy word snap in the selection adjustment (renamed library lambda): the anchor at the
// word edge that the handle moves to. Plain.
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ResultLine implements Function0<Object> {
    private final LineMetrics info;
    private final int offset;
    private final int otherOffset;
    private final LayoutInfo layout;
    private final Lazy<?> line;

    public ResultLine(LineMetrics info, int offset, int otherOffset, LayoutInfo layout, Lazy<?> line) {
        this.info = info;
        this.offset = offset;
        this.otherOffset = otherOffset;
        this.layout = layout;
        this.line = line;
    }

    @Override
    public Object invoke() {
        long word = info.layoutResult.wordBoundary(offset);
        boolean start = layout.isStartHandle() ^ (offset > otherOffset);
        return info.anchorForOffset(start ? (int) (word >> 32) : (int) word);
    }
}
