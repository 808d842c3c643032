/*
 * Static pass-through to PopupWindow.getMaxAvailableHeight with the anchor view, vertical offset
 * and bottom-decorations flag.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
    public static int getMaxAvailableHeight(PopupWindow paramPopupWindow, View paramView, int paramInt, boolean paramBoolean) {
        return paramPopupWindow.getMaxAvailableHeight(paramView, paramInt, paramBoolean);
    }
}
