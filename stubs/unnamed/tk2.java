// Stand-in for the shrunk merged class tk2, its emoji2 EmojiTextViewHelper.HelperInternal role (the base of
// EmojiInputHelper): N setAllCaps, O setEnabled, t getFilters, with the library's defaults (nothing to do, the
// filters as given). Its other members (Compose and other helpers that pending files call) aren't here yet.
package unnamed;

import android.text.InputFilter;

public class tk2 {
    public void N(boolean allCaps) {
    }

    public void O(boolean enabled) {
    }

    public InputFilter[] t(InputFilter[] filters) {
        return filters;
    }
}
