// Stand-in for AndroidX's ComponentActivity (androidx.activity is not served here): the base of the app's
// Compose activities, whose content ComposeHost shows. The activities call only what android.app.Activity has.
package unnamed;

import android.app.Activity;

public class BaseComposeActivity extends Activity {
}
