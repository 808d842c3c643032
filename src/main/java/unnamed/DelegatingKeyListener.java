/*
 * Wraps another KeyListener and forwards every call to it, except that onKeyDown first offers
 * keycodes 67 and 112 to TextActionHelper.handleDelete. When that returns true, the meta-key state
 * is adjusted and the event is consumed without reaching the delegate; otherwise the delegate
 * handles it.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class DelegatingKeyListener implements KeyListener {

    /**
     * Receives every call this class does not consume; it is set once in the constructor.
     */
    public final KeyListener delegate;

    public DelegatingKeyListener(KeyListener keyListener) {
        this.delegate = keyListener;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int states) {
        this.delegate.clearMetaKeyState(view, editable, states);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        // Backspace (67) and forward delete (112) are tried before the delegate.
        if (keyCode == 67) {
            // The third argument is false for keycode 67 and true for 112. When handleDelete
            // handles the key, MetaKeyKeyListener.adjustMetaAfterKeypress updates the meta state
            // here, because the delegate never sees this event.
            if (TextActionHelper.handleDelete(editable, keyEvent, false)) {
                MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
                return true;
            }
        } else if (keyCode == 112 && TextActionHelper.handleDelete(editable, keyEvent, true)) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }

        // A false from handleDelete falls through to here, so unhandled deletes still reach the
        // delegate.
        if (this.delegate.onKeyDown(view, editable, keyCode, keyEvent)) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, keyCode, keyEvent);
    }
}
