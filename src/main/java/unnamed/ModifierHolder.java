package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

/**
 * Holds one LazyListState, fixed at construction.
 */
public final class ModifierHolder {
    public final LazyListState provider;

    public ModifierHolder(LazyListState provider) {
        this.provider = provider;
    }
}
