/*
 * Paints an action bar container's backgrounds, reading the container's fields on every call. In
 * split mode only the split background is drawn. Otherwise the main background is drawn, with the
 * stacked background on top when the container is stacked. The outline makes the same choice
 * between the split and main backgrounds. Alpha and color filter calls do nothing, so all
 * appearance comes from the container's own drawables.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {
    /**
     * Nothing is cached, so changes to the container's flags and drawables show at the next draw
     * without rebuilding this drawable.
     */
    public final ActionBarContainer container;

    public ActionBarBackgroundDrawable(ActionBarContainer actionBarContainer) {
        this.container = actionBarContainer;
    }

    @Override
    public final void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer = this.container;
        if (!actionBarContainer.mIsSplit) {
            Drawable background = actionBarContainer.mBackground;
            if (background != null) {
                background.draw(canvas);
            }
            ActionBarContainer actionBarContainer2 = this.container;
            Drawable stackedBackground = actionBarContainer2.mStackedBackground;
            // The stacked background is painted after the main one so that it sits over it.
            if (stackedBackground != null && actionBarContainer2.mIsStacked) {
                stackedBackground.draw(canvas);
                return;
            }
            return;
        }
        Drawable splitBackground = actionBarContainer.mSplitBackground;
        if (splitBackground != null) {
            splitBackground.draw(canvas);
        }
    }

    @Override
    public final int getOpacity() {
        return 0;
    }

    @Override
    public final void getOutline(Outline outline) {
        ActionBarContainer actionBarContainer = this.container;
        if (!actionBarContainer.mIsSplit) {
            Drawable background = actionBarContainer.mBackground;
            if (background != null) {
                background.getOutline(outline);
                return;
            }
            return;
        }
        if (actionBarContainer.mSplitBackground != null) {
            actionBarContainer.mSplitBackground.getOutline(outline);
        }
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
