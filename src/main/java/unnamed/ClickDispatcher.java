/*
 * A single click listener class serves three kinds of target, chosen by the kind given at
 * construction. Kind 0 dismisses an action bar controller, kind 1 posts a message to a dialog
 * controller's handler, and any other value collapses a toolbar's expanded action view.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((ActionBarController) obj2).dismiss();
                return;
            case 1:
                AlertDialogController controller = (AlertDialogController) obj2;
                // Message code 1 carries the dialog as its object and is handled on the handler's
                // thread rather than inside onClick.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            default:
                ExpandedMenuPresenter presenter = ((Toolbar) obj2).R;
                ExpandableMenuItem item;
                if (presenter == null) {
                    item = null;
                } else {
                    item = presenter.currentExpandedItem;
                }
                // Nothing happens when the toolbar has no presenter or no currently expanded item.
                if (item != null) {
                    item.collapseActionView();
                }
                return;
        }
    }
}
