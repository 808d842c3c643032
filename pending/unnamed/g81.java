package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart lambda of VoiceRecordComposables.VoiceRecordButton. */
public final class g81 implements Function2 {
    public final UploadStatus status;
    public final List<Float> levels;
    public final boolean enabled;
    public final Function0 onPress;
    public final Function0 onRelease;
    public final int changed;

    public g81(UploadStatus status, List<Float> levels, boolean enabled, Function0 onPress, Function0 onRelease, int changed) {
        this.status = status;
        this.levels = levels;
        this.enabled = enabled;
        this.onPress = onPress;
        this.onRelease = onRelease;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        VoiceRecordComposables.VoiceRecordButton(status, levels, enabled, onPress, onRelease, (Composer) composer,
                ColorUtil.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
