// Stand-in for androidx.core's ComponentActivity as KeyEventForwarder reaches it (androidx.core isn't served): the
// activity's own dispatchKeyEvent, bypassing an override.
package unnamed;

import android.app.Activity;
import android.view.KeyEvent;

/**
 * Unlike androidx.core's ComponentActivity, dispatchKeyEvent is not overridden.
 */
public class KeyEventHost extends Activity {
    /** Activity.dispatchKeyEvent, the superclass dispatch. */
    public boolean dispatchKeyEventToSuper(KeyEvent keyEvent) {
        return super.dispatchKeyEvent(keyEvent);
    }
}
