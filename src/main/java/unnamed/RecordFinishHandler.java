/*
 * Compose row content that shows a label built from a fixed text and the duration in whole
 * seconds. When the composer reports that execution can be skipped, it calls skipToGroupEnd
 * instead of rendering.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class RecordFinishHandler implements ComposeLambda2 {
    public final long durationMs;

    public RecordFinishHandler(long durationMs) {
        this.durationMs = durationMs;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();

        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            StringBuilder text = new StringBuilder();
            text.append("完成录入（");
            // Integer division drops the remainder, so 2999 ms shows as 2 seconds.
            text.append(durationMs / (long) 1000);
            text.append("s）");
            LabelText.render(text.toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
