// Stand-in for AndroidX's ComponentActivity (androidx.activity is not served here): the base of the app's
// Compose activities, whose content ComposeHost shows. The activities call what android.app.Activity has,
// and registerForActivityResult, which gives a launcher holding the contract and the callback; back presses go
// through its OnBackPressedDispatcher first, as ComponentActivity sends them.
package unnamed;

import android.app.Activity;

public class BaseComposeActivity extends Activity implements BackDispatcherOwner {
    private final BackDispatcher onBackPressedDispatcher = new BackDispatcher();

    public final ResultLauncher registerForActivityResult(RecordAudioPermissionContract contract,
            ActivityResultCallback callback) {
        return new ResultLauncher(contract, callback);
    }

    @Override
    public final BackDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    /** As ComponentActivity: the latest enabled callback takes the back press, else the activity's own. */
    @Override
    public void onBackPressed() {
        if (!onBackPressedDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
