/*
 * Restart callback that calls WaveformBars again with the captured levels and the composer it is
 * given; it uses the stored changed bits instead of its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of VoiceRecordComposables.WaveformBars (kind 0, its one restart point). */
public final class x71 implements Function2 {
    public final int changed;
    public final int kind;
    public final List<Float> levels;

    public x71(int changed, int kind, List<Float> levels) {
        this.changed = changed;
        this.kind = kind;
        this.levels = levels;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 is always set before ColorUtil.changedFlags runs; for example, a stored changed of
        // 6 goes in as 7.
        VoiceRecordComposables.WaveformBars(levels, (Composer) composer, ColorUtil.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
