/*
 * Static pass-throughs to PopupWindow's setEpicenterBounds and setIsClippedToScreen, both added in
 * API 29.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper2 {
   public static void setEpicenter(PopupWindow popupWindow, Rect epicenter) {
      popupWindow.setEpicenterBounds(epicenter);
   }

   public static void setClippedToScreen(PopupWindow popupWindow, boolean isClipped) {
      popupWindow.setIsClippedToScreen(isClipped);
   }
}
