// Stand-in for AndroidX savedstate's SavedStateRegistry.SavedStateProvider on Android (the served desktop jar's gives
// its own SavedState type, not a Bundle), renamed: what StateSaver registers and a registry asks for its state.
package unnamed;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}
