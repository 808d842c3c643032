/*
 * Computes, when invoked, a selection anchor for a handle, snapped to the word around an offset
 * and clipped to one line. invoke reads the line index from the lazy value and gets the word range
 * from the layout. It clamps each end of the word into that line, then picks which end to anchor
 * using the target offset, the handle side and the cross status.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.SelectionLayout;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class BoundaryValueProvider implements Function0 {
    public final SelectableInfo $textLayoutResult;
    public final int $offset;
    public final int $target;
    public final SelectionLayout $state;
    public final Lazy lineYPosition;

    public BoundaryValueProvider(SelectableInfo textLayoutResult, int offset, int target, SelectionLayout state, Lazy lineYPosition) {
        this.$textLayoutResult = textLayoutResult;
        this.$offset = offset;
        this.$target = target;
        this.$state = state;
        this.lineYPosition = lineYPosition;
    }

    @Override
    public final Object invoke() {
        // The lazy value is used as a line index and compared with getLineForOffset results.
        int line = ((Number) this.lineYPosition.getValue()).intValue();
        SelectionLayout state = this.$state;
        boolean isStartHandle = state.isStartHandle();
        boolean crossed = state.getCrossStatus() == CrossStatus.CROSSED;
        SelectableInfo textLayoutResult = this.$textLayoutResult;
        TextLayoutResult layout = textLayoutResult.getTextLayoutResult();
        int offset = this.$offset;
        long wordRange = ValueClassCalls.wordBoundary(layout, offset);
        MultiParagraph paragraphs = layout.getMultiParagraph();
        int rangeSentinel = TextRangeConstants.sentinel;
        // The word range is packed with start in the high 32 bits and end in the low 32 bits.
        int start = (int) (wordRange >> 32);
        int startLine = paragraphs.getLineForOffset(start);
        int lineCount = paragraphs.getLineCount();
        // Snap the word boundaries onto the requested line
        if (startLine != line) {
            // A line index past the last line is clamped to the last line.
            if (line >= lineCount) {
                start = layout.getLineStart(lineCount - 1);
            } else {
                start = layout.getLineStart(line);
            }
        }
        int end = (int) (wordRange & 0xffffffffL);
        if (paragraphs.getLineForOffset(end) != line) {
            if (line >= lineCount) {
                end = paragraphs.getLineEnd(lineCount - 1, false);
            } else {
                end = paragraphs.getLineEnd(line, false);
            }
        }
        int target = this.$target;
        // If the target already equals one end of the word, the anchor goes to the other end; for
        // example, word 4..9 with target 4 anchors at 9.
        if (start == target) {
            return textLayoutResult.anchorForOffset(end);
        }
        if (end == target) {
            return textLayoutResult.anchorForOffset(start);
        }
        // The handle side XOR the cross status picks the test: true means offset > end, false
        // means offset >= start, and a passing test anchors at end. For example, an uncrossed
        // start handle gives true; at offset 6 in word 4..9, 6 > 9 fails, so it anchors at 4.
        return textLayoutResult.anchorForOffset((isStartHandle ^ crossed ? offset > end : offset >= start) ? end : start);
    }
}
