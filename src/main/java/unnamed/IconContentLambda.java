/*
 * A composable lambda with an empty body: invoke only asks the composer whether the group must run
 * and, when it need not, skips to the group end, emitting nothing either way.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composable lambda singleton that Alignments keeps in composableLambda1 (kind 4). The first
 * commit holds no body for it and no line reads that field, so it composes nothing.
 */
public final class IconContentLambda implements Function2<Composer, Integer, Unit> {
    private final int kind;

    public IconContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Low two bits of changed equal to 2 (e.g. changed 2) pass false and let the composer
        // skip; 1 or 3 pass true.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
