// Stand-in for compose runtime-saveable's SaveableHolder (private in the served runtime-saveable), the holder that
// rememberSaveable keeps for one value, as the first commit's merged lambdas reach it: CaptureTask's update (the saver,
// registry, key, value and inputs; a changed key or registry registers again) and DeferredValueProvider's value
// provider (the saver saving the value, with the holder as its SaverScope). It registers with the served
// SaveableStateRegistry, as SaveableHolder does.
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

public final class SavedValueHolder implements SaverScope {
    public Saver saver;
    public SaveableStateRegistry registry;
    public String key;
    public Object value;
    public Object[] inputs;
    public SaveableStateRegistry.Entry entry;

    @Override
    public boolean canBeSaved(Object value) {
        SaveableStateRegistry registry = this.registry;
        return registry == null || registry.canBeSaved(value);
    }

    /** Registers the value's provider under the key with the registry, when there is one. */
    public void register() {
        if (this.entry != null) {
            throw new IllegalArgumentException("entry(" + this.entry + ") is not null");
        }
        SaveableStateRegistry registry = this.registry;
        // SaveableHolder.register first calls requireCanBeSaved on the saved value and refuses one
        // that can't be saved; this stub skips that check.
        if (registry != null) {
            this.entry = registry.registerProvider(this.key, () -> {
                if (this.value == null) {
                    throw new IllegalArgumentException("Value should be initialized");
                }
                return this.saver.save(this, this.value);
            });
        }
    }
}
