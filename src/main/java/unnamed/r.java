package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A merged one-argument lambda, by kind. Kind 18 is the identity screen's level sink (MessageSource's
 * callback in VoiceRecordComposables.RecordScreen): each level is added to the screen's level list, which
 * keeps the latest 48 (chosen; WaveformBars draws the last 16).
 */
public final class r implements Function1<Float, Unit> {
    public final int kind;
    public final SnapshotStateList<Float> levels;

    public r(int kind, SnapshotStateList<Float> levels) {
        this.kind = kind;
        this.levels = levels;
    }

    @Override
    public Unit invoke(Float level) {
        levels.add(level);
        while (levels.size() > 48) {
            levels.remove(0);
        }
        return Unit.INSTANCE;
    }
}
