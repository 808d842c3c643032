/*
 * Text span that copies a Compose draw style onto the Android TextPaint each time draw state is
 * updated. Fill changes only the paint style. Stroke switches the paint to STROKE and copies
 * width, miter, join, cap and path effect.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import androidx.compose.ui.graphics.AndroidPathEffect_androidKt;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.NoWhenBranchMatchedException;

/**
 * Applies a fill or stroke paint style to the text. A stroke sets width, miter,
 * join and cap on the paint.
 */
public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    /**
     * Expected to be Fill or a Stroke; any other DrawStyle makes updateDrawState throw.
     */
    public final DrawStyle style;

    public StrokeStyleSpan(final DrawStyle style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        // A null paint is ignored, and nothing is changed or thrown.
        if (textPaint != null) {
            final Fill fill = Fill.INSTANCE;
            final DrawStyle style = this.style;
            // Fill returns after setting only the style, so any width, join, cap or path effect
            // left on the paint by an earlier stroke span stays in place.
            if (ColorFactory.areEqual(style, fill)) {
                textPaint.setStyle(Paint.Style.FILL);
                return;
            }
            if (style instanceof Stroke) {
                textPaint.setStyle(Paint.Style.STROKE);
                final Stroke stroke = (Stroke) style;
                // Copies the width and miter limit exactly as the Stroke holds them, with no
                // scaling.
                textPaint.setStrokeWidth(stroke.getWidth());
                textPaint.setStrokeMiter(stroke.getMiter());
                // Compose stroke joins are ints: 0 is miter, 1 is round and 2 is bevel. Any other
                // value falls back to MITER.
                final int join = ValueClassCalls.strokeJoin(stroke);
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
                // Compose stroke caps follow the same pattern: 0 is butt, 1 is round and 2 is
                // square. Any other value falls back to BUTT.
                final int cap = ValueClassCalls.strokeCap(stroke);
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
                // Takes the stroke's path effect, or clears any left on the reused paint by earlier spans.
                final PathEffect pathEffect = stroke.getPathEffect();
                textPaint.setPathEffect(pathEffect != null ? AndroidPathEffect_androidKt.asAndroidPathEffect(pathEffect) : null);
                return;
            }
            // Reached for a style that is neither fill nor stroke: Kotlin's exhaustive when throws.
            throw new NoWhenBranchMatchedException();
        }
    }
}
