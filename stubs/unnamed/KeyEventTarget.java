// Stand-in for androidx.core's KeyEventDispatcher.Component (androidx.core isn't served): the owner whose super
// dispatch a key event goes to, as KeyEventForwarder implements it.
package unnamed;

import android.view.KeyEvent;

public interface KeyEventTarget {
    boolean superDispatchKeyEvent(KeyEvent keyEvent);
}
