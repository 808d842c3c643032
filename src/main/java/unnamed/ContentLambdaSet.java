/*
 * One class covers several composable lambdas, told apart by kind. Each call returns Unit after
 * deciding from the changed flags whether its group may be skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda singletons that Alignments keeps in composableLambda0 and 2 to 5 (kinds 8 to
 * 12). The first commit holds none of their bodies and no line reads those fields, so each
 * composes nothing.
 */
public final class ContentLambdaSet implements Function2<Composer, Integer, Unit> {
    private final int kind;

    public ContentLambdaSet(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // shouldExecute treats bit 0 as a forced run, and when it returns false the composer skips
        // to the end of the group.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
