/*
 * A content lambda object for Compose. It stores the sheet's callbacks and pinned flag. On each
 * invoke it either skips its group or forwards everything, together with the scope and composer it
 * receives, to actionSheetContent.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Alignments.actionSheet's sheet content: its entries (DetailScreenParts.kt's actionSheetContent).
 */
public final class ActionSheetContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    private final Function0 onDismiss;
    private final Function0 onRename;
    private final boolean pinned;
    private final Function0 onPrimaryAction;
    private final Function0 onSecondaryAction;
    private final Function0 onShare;
    private final Function0 onExport;

    public ActionSheetContent(Function0 onDismiss, Function0 onRename, boolean pinned, Function0 onPrimaryAction,
            Function0 onSecondaryAction, Function0 onShare, Function0 onExport) {
        this.onDismiss = onDismiss;
        this.onRename = onRename;
        this.pinned = pinned;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onShare = onShare;
        this.onExport = onExport;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // When the composer reports that nothing needs to run, the group is skipped and the
        // earlier output stays as it was.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // 0 is passed as the callee's change flags instead of values derived from changed, so the
        // callee checks its parameters for itself.
        DetailScreenPartsKt.actionSheetContent(scope, onDismiss, onRename, pinned, onPrimaryAction, onSecondaryAction, onShare,
                onExport, composer, 0);
        return Unit.INSTANCE;
    }
}
