/*
 * Recomposes VoiceRecordComposables.Divider when Compose restarts its scope. It ignores the flags
 * argument and passes the saved change flags with the lowest bit forced on, and the kind isn't
 * read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of VoiceRecordComposables.Divider (kind 1, its one restart point). */
public final class bg0 implements Function2 {
    public final int changed;
    public final int kind;

    public bg0(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        VoiceRecordComposables.Divider(ColorUtil.changedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
