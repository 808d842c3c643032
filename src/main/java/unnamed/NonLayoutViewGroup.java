/*
 * ViewGroup that takes no part in the view layout pass. It reports zero children, measures to 0 by
 * 0, and ignores layout requests and child invalidation. Its one added operation draws a child
 * view onto the canvas taken from a CanvasHolder through drawChild.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

abstract public class NonLayoutViewGroup extends ViewGroup {
    public final void drawLayerChild(CanvasHolder canvasHolder, View view, long drawingTime) {
        super.drawChild(CanvasProvider.canvasOf(canvasHolder), view, drawingTime);
    }

    public NonLayoutViewGroup(Context context) {
        super(context);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public int getChildCount() {
        // Not final, unlike the other overrides, so subclasses may report a different count.
        return 0;
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect rect) {
        // Returning null stops invalidation from climbing past this group.
        return null;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }
}
