/*
 * Holds a message and a kind. When Compose invokes it with a composer and change flags, it draws
 * the message through TextLabel.text, with defaults passed for every other parameter.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable lambda over a message; kind 0 is the main screen's toast (DensityUtil.PermissionContent's
 * snackbar content): the message as material3's Text.
 */
public final class ChunkGlobal implements Function2<Composer, Integer, Unit> {
    public final String message;
    public final int kind;

    public ChunkGlobal(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When shouldExecute reports no work, the group is skipped and the earlier output stays on
        // screen.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextLabel.text(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
