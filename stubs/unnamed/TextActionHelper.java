// Stand-in for emoji2's EmojiProcessor delete handling (androidx.emoji2 is not served): it deletes a whole
// emoji span on backspace or forward delete. EmojiCompat is never set up here, so no text holds emoji spans
// and nothing is handled: the key goes on to the wrapped listener.
package unnamed;

import android.text.Editable;
import android.view.KeyEvent;

public final class TextActionHelper {
    private TextActionHelper() {
    }

    public static boolean handleDelete(Editable editable, KeyEvent keyEvent, boolean forward) {
        return false;
    }
}
