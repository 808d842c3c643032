// Stand-in for AndroidX's ComponentActivity (androidx.activity is not served here): the base of the app's
// Compose activities, whose content ComposeHost shows. The activities call what android.app.Activity has,
// and registerForActivityResult, which gives a launcher holding the contract and the callback (its results come
// back through onActivityResult, by the request code each launcher was given); back presses go
// through its OnBackPressedDispatcher first, as ComponentActivity sends them.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class BaseComposeActivity extends Activity implements BackDispatcherOwner {
    private final BackDispatcher onBackPressedDispatcher = new BackDispatcher();
    private final List<ResultLauncher> launchers = new ArrayList<>();

    public final ResultLauncher registerForActivityResult(RecordAudioPermissionContract contract,
            ActivityResultCallback callback) {
        // Request codes here are 0x10000 plus the launcher's index, while androidx.activity's
        // registry picks random codes from 0x10000 up.
        ResultLauncher launcher = new ResultLauncher(contract, callback, this, 0x10000 + launchers.size());
        launchers.add(launcher);
        return launcher;
    }

    /** A launched result goes to the launcher that started it, as the result code. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode - 0x10000;
        if (index >= 0 && index < launchers.size()) {
            // The data and the contract's parseResult are skipped here, while androidx.activity
            // hands the callback the contract's parsed output.
            launchers.get(index).callback.onResult(new LaunchResult(resultCode));
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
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
