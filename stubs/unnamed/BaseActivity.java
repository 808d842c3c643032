// Stand-in for AndroidX's AppCompatActivity (not served here), the base of the SDK's test screen.
// The screen calls only what android.app.Activity has.
package unnamed;

import android.app.Activity;

public class BaseActivity extends Activity {

    // AppCompatActivity's delegate and its saved-state registry (AppCompatStateSaver, StateSaver).
    private AppDelegate delegate;
    private final RegistryOwner savedStateRegistry = new RegistryOwner();

    public AppDelegate getDelegate() {
        if (this.delegate == null) {
            this.delegate = new AppDelegate();
        }
        return this.delegate;
    }

    public RegistryOwner getSavedStateRegistry() {
        return this.savedStateRegistry;
    }
}
