// Stand-in for appcompat's AppCompatSeekBarHelper (appcompat isn't served), as TintedSeekBar (AppCompatSeekBar's
// copy) uses it: the seek bar's tick-mark drawable, read from the framework's android:tickMark attribute (appcompat's
// own attributes aren't in this build's resources), drawn once per step.
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class TintHelper {
    public final SeekBar view;
    public Drawable tickDrawable;

    public TintHelper(SeekBar view) {
        this.view = view;
    }

    /** Reads the tick mark of the given attributes and style. */
    public void loadAttributes(AttributeSet attributeSet, int defStyleAttr) {
        // Reads only the tick mark, whereas appcompat's helper also reads the thumb and the tick
        // mark's tint and tint mode and applies them.
        TypedArray array = view.getContext().obtainStyledAttributes(attributeSet,
                new int[] {android.R.attr.tickMark}, defStyleAttr, 0);
        try {
            Drawable tickMark = array.getDrawable(0);
            if (tickMark != null) {
                tickMark.setCallback(view);
                tickMark.setLayoutDirection(view.getLayoutDirection());
                if (tickMark.isStateful()) {
                    tickMark.setState(view.getDrawableState());
                }
            }
            tickDrawable = tickMark;
        } finally {
            array.recycle();
        }
        view.invalidate();
    }

    /** Draws the tick mark at each step of the bar, from its left padding to its right, centred vertically. */
    public void drawTicks(Canvas canvas) {
        Drawable tickMark = tickDrawable;
        if (tickMark == null) {
            return;
        }
        int count = view.getMax() - view.getMin();
        if (count > 1) {
            int width = tickMark.getIntrinsicWidth();
            int height = tickMark.getIntrinsicHeight();
            int halfWidth = width >= 0 ? width / 2 : 1;
            int halfHeight = height >= 0 ? height / 2 : 1;
            tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
            float spacing = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / (float) count;
            int saveCount = canvas.save();
            canvas.translate(view.getPaddingLeft(), view.getHeight() / 2f);
            for (int i = 0; i <= count; i++) {
                tickMark.draw(canvas);
                canvas.translate(spacing, 0);
            }
            canvas.restoreToCount(saveCount);
        }
    }
}
