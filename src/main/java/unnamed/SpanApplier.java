/*
 * A draw callback that receives a ContentDrawScope, draws the node's own content, then draws a
 * rectangle filled with target, passing startOffset, endOffset and options through to drawRect.
 * Because drawContent runs first, the rectangle is painted over the content.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

public final class SpanApplier implements Consumer2 {
    public final Brush target;
    public final long startOffset;
    public final long endOffset;
    public final DrawStyle options;

    public SpanApplier(Brush target, long startOffset, long endOffset, DrawStyle options) {
        this.target = target;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.options = options;
    }

    @Override
    public final Object invoke(Object p1) {
        ContentDrawScope drawScope = (ContentDrawScope) p1;
        // Without this call, only the rectangle would appear and the content would not be drawn.
        drawScope.drawContent();
        // 104 is the default-arguments mask for drawRect (alpha, colour filter and blend mode at their defaults).
        ValueClassCalls.drawRect(drawScope, this.target, this.startOffset, this.endOffset, 0.0F, this.options, 104);
        return Unit.INSTANCE;
    }
}
