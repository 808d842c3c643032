/*
 * A Measurable that also exposes its root, width, layout state and parent, and accepts measure
 * policies and layout requests.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;

public interface LayoutOwner extends Measurable {
    LayoutRootNode getRootNode();
    int getMeasuredWidth();
    LayoutStateHolder getLayoutState();
    void setMeasurePolicy(MultiCallback measurePolicy);
    void requestLayout();
    void invalidateLayout();
    void onLayoutChanged();
    LayoutOwner getParentOwner();
}
