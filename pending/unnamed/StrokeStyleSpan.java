package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Applies a fill or stroke paint style to the text. A stroke sets width, miter,
 * join and cap on the paint.
 */
public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final PaintStyle style;

    public StrokeStyleSpan(final PaintStyle style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        if (textPaint != null) {
            final FillStyle fill = FillStyle.INSTANCE;
            final PaintStyle style = this.style;
            // Fill is matched by equality with the shared FillStyle instance; any other non-stroke
            // style falls through to unhandledCase.
            if (ColorFactory.areEqual(style, fill)) {
                textPaint.setStyle(Paint.Style.FILL);
                return;
            }
            if (style instanceof StrokeStyle) {
                textPaint.setStyle(Paint.Style.STROKE);
                final StrokeStyle stroke = (StrokeStyle) style;
                textPaint.setStrokeWidth(stroke.width);
                textPaint.setStrokeMiter(stroke.miter);
                // Join codes: 0 miter, 1 round, 2 bevel; any other value also gives miter.
                final int join = stroke.join;
                Paint.Join strokeJoin;
                if (join == 0) {
                    strokeJoin = Paint.Join.MITER;
                } else if (join == 1) {
                    strokeJoin = Paint.Join.ROUND;
                } else if (join == 2) {
                    strokeJoin = Paint.Join.BEVEL;
                } else {
                    strokeJoin = Paint.Join.MITER;
                }
                textPaint.setStrokeJoin(strokeJoin);
                // Cap codes: 0 butt, 1 round, 2 square; any other value also gives butt.
                final int cap = stroke.cap;
                Paint.Cap strokeCap;
                if (cap == 0) {
                    strokeCap = Paint.Cap.BUTT;
                } else if (cap == 1) {
                    strokeCap = Paint.Cap.ROUND;
                } else if (cap == 2) {
                    strokeCap = Paint.Cap.SQUARE;
                } else {
                    strokeCap = Paint.Cap.BUTT;
                }
                textPaint.setStrokeCap(strokeCap);
                // Clears any path effect left on the reused paint by earlier spans.
                textPaint.setPathEffect(null);
                return;
            }
            // Reached for a style that is neither fill nor stroke; the paint is left unchanged.
            Logger2.unhandledCase();
        }
    }
}
