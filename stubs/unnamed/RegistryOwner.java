// Stand-in for AndroidX savedstate's SavedStateRegistry on Android (the served desktop jar's works on its own
// SavedState type, not a Bundle), renamed: providers registered by key (registerProvider) and the state restored
// for a key, handed out once (consumeRestoredStateForKey). BaseActivity.getSavedStateRegistry() gives one.
package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryOwner {
    public final Map<String, StateProvider> providers = new LinkedHashMap<>();
    public Bundle restoredState;

    public void registerProvider(String key, StateProvider provider) {
        if (this.providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        this.providers.put(key, provider);
    }

    /**
     * SavedStateRegistry throws IllegalStateException if this is called before its state is
     * restored; this stub skips that check and just gives null.
     */
    public Bundle consumeRestoredStateForKey(String key) {
        if (this.restoredState == null) {
            return null;
        }
        Bundle state = this.restoredState.getBundle(key);
        this.restoredState.remove(key);
        if (this.restoredState.isEmpty()) {
            this.restoredState = null;
        }
        return state;
    }
}
