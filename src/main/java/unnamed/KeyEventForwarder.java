/*
 * Passes a key event to the host's super dispatch and returns whatever the host reports.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEventTarget {
    public final KeyEventHost host;

    public KeyEventForwarder(KeyEventHost host) {
        this.host = host;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return host.dispatchKeyEventToSuper(keyEvent);
    }
}
