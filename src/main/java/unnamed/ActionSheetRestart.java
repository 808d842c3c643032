/*
 * A restart lambda. It keeps actionSheet's arguments and the original changed value. Each time
 * Compose restarts the scope, it calls actionSheet again with them and the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of Alignments.actionSheet.
 */
public final class ActionSheetRestart implements Function2 {
    public final boolean pinned;
    public final Function0 onDismiss;
    public final Function0 onRename;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function0 onShare;
    public final Function0 onExport;
    /**
     * The changed value from the first call, reused on every restart.
     */
    public final int changed;

    public ActionSheetRestart(boolean pinned, Function0 onDismiss, Function0 onRename, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onShare, Function0 onExport, int changed) {
        this.pinned = pinned;
        this.onDismiss = onDismiss;
        this.onRename = onRename;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onShare = onShare;
        this.onExport = onExport;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The incoming flags argument is unused. What reaches actionSheet is the stored changed
        // value with its lowest bit set, passed through changedFlags.
        Alignments.actionSheet(pinned, onDismiss, onRename, onPrimaryAction, onSecondaryAction, onShare, onExport, (Composer) composer, ColorUtil.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
