package unnamed;

import kotlinx.coroutines.Job;

/**
 * Holds two related dependencies together.
 */
public final class Pair {
    public final CoroutineDispatchers primary;
    public final Job secondary;

    public Pair(CoroutineDispatchers coroutineDispatchers, Job secondary) {
        this.primary = coroutineDispatchers;
        this.secondary = secondary;
    }
}
