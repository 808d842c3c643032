// Stand-in for AndroidX's AppCompatActivity (not served here), the base of the SDK's test screen.
// The screen calls only what android.app.Activity has.
package unnamed;

import android.app.Activity;

public class BaseActivity extends Activity {
}
