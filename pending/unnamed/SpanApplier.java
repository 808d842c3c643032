package unnamed;

import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class SpanApplier implements Consumer2 {
    public final FillBrush target;
    public final long startOffset;
    public final long endOffset;
    public final DrawOptions options;

    public SpanApplier(ShapeBrush target, long startOffset, long endOffset, DrawOptions options) {
        this.target = target;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.options = options;
    }

    @Override
    public final Object invoke(Object p1) {
        ContentDrawScope drawScope = (ContentDrawScope) p1;
        // Content is drawn first so the rectangle sits on top of it.
        drawScope.drawContent();
        // 104 is the default-arguments mask for drawRectDefault.
        DrawScope.drawRectDefault(drawScope, this.target, this.startOffset, this.endOffset, 0.0F, this.options, 104);
        return Unit.INSTANCE;
    }
}
