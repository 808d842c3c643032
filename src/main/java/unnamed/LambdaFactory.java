/*
 * Keeps one composable lambda, created once when the class loads, with a fixed key and tracking
 * off. Its body either draws the rename dialog title or skips the group, and it is shared by every
 * caller that reads defaultSlot.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

/**
 * Composable lambda singletons of Alignments' dialogs: defaultSlot is the rename dialog's title
 * (DetailScreenParts.kt's renameDialogTitle).
 */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static final ComposableLambda defaultSlot = ComposableLambdaKt.composableLambdaInstance(-1208305011, false,
            (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (composer, changed) -> {
                // When shouldExecute is false, the group must still be closed with skipToGroupEnd
                // before returning, or the composition's groups fall out of step.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                DetailScreenPartsKt.renameDialogTitle(composer, 0);
                return Unit.INSTANCE;
            });
}
