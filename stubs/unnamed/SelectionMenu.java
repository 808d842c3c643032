// Stand-in for the text selection's context menu loader that DispatchLambda2 case 25 calls (the first commit names
// it Launcher, the name of an RxAndroidBle interface in the build): load fills the menu for the selection (the signals,
// context, profile, selected range, policy and the action to run). Plain: this host shows no text toolbar.
package unnamed;

import android.content.Context;
import androidx.compose.ui.text.TextRange;

public final class SelectionMenu {
    private SelectionMenu() {
    }

    public static void load(DualSignalHolder signals, Context context, boolean editable, Profile profile,
            TextRange selection, Object policy, ContextAction action) {
    }
}
