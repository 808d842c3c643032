// Stand-in for AndroidX's ComponentActivity (androidx.activity is not served here): the base of the app's
// Compose activities, whose content ComposeHost shows. The activities call what android.app.Activity has,
// and registerForActivityResult, which gives a launcher holding the contract and the callback.
package unnamed;

import android.app.Activity;

public class BaseComposeActivity extends Activity {
    public final ResultLauncher registerForActivityResult(RecordAudioPermissionContract contract,
            ActivityResultCallback callback) {
        return new ResultLauncher(contract, callback);
    }
}
