/*
 * Immutable holder of a MutatePriority and a Job, both stored as given, null included.
 */
package unnamed;

import androidx.compose.animation.core.MutatePriority;
import kotlinx.coroutines.Job;

public final class Pair {
    public final MutatePriority primary;
    public final Job secondary;

    public Pair(MutatePriority coroutineDispatchers, Job secondary) {
        this.primary = coroutineDispatchers;
        this.secondary = secondary;
    }
}
