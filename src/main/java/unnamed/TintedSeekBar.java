/*
 * SeekBar whose tick marks are handled by a TintHelper. The constructor loads the helper's
 * attributes with the same style attribute it passes to the superclass. State changes and state
 * jumps are forwarded to the tick drawable, and the ticks are drawn after the bar.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

public final class TintedSeekBar extends SeekBar {

    public final TintHelper tintHelper;

    public TintedSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 2130903269);
        ThemeChecker.check(this, getContext());
        this.tintHelper = new TintHelper(this);
        this.tintHelper.loadAttributes(attributeSet, 2130903269);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        TintHelper tintHelper = this.tintHelper;
        View view = tintHelper.view;
        Drawable drawable = tintHelper.tickDrawable;
        // The view is redrawn only when the tick drawable exists, is stateful, and setState
        // reports that its appearance changed.
        if (drawable != null && drawable.isStateful() && drawable.setState(view.getDrawableState())) {
            view.invalidateDrawable(drawable);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.tintHelper.tickDrawable;
        if (drawable != null) {
            // Ends any running state animation on the tick drawable, matching what the superclass
            // does for its own drawables.
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ticks are drawn after the superclass, so they appear on top of what the SeekBar drew.
        this.tintHelper.drawTicks(canvas);
    }
}
