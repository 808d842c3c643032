// Stand-in for AppCompat's ListPopupWindow (androidx.appcompat isn't served), with the fields that
// PopupTouchListener (its PopupTouchInterceptor) reads: the resize task, the handler it is posted on and the popup
// window. Plain, as no job runs through it.
package unnamed;

import android.os.Handler;
import android.widget.PopupWindow;

public class DropDownPopup {
    public PopupTouchTask touchTask;
    public Handler handler;
    public PopupWindow popupWindow;
}
