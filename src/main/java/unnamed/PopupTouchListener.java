/*
 * A touch listener for a DropDownPopup. A press inside the showing popup's bounds schedules the
 * popup's touch task 250 ms later, and a release cancels it. It always returns false so the view
 * still handles the event.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {
    public final DropDownPopup popup;

    public PopupTouchListener(DropDownPopup popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        DropDownPopup dropDown = this.popup;
        PopupTouchTask touchTask = dropDown.touchTask;
        Handler handler = dropDown.handler;
        PopupWindow popupWindow = dropDown.popupWindow;
        int action = motionEvent.getAction();
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        // Action 0 is ACTION_DOWN. The bounds check is half-open, so x must lie in [0, width) and
        // y in [0, height).
        if (action == 0 && popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
            handler.postDelayed(touchTask, 250);
            return false;
        } else if (action != 1) {
            return false;
        } else {
            handler.removeCallbacks(touchTask);
            return false;
        }
    }
}
