package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart lambda of VoiceRecordComposables.NameInputField. */
public final class e81 implements Function2 {
    public final String label;
    public final String value;
    public final int maxLength;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final int changed;

    public e81(String label, String value, int maxLength, boolean enabled, Function1 onValueChange, int changed) {
        this.label = label;
        this.value = value;
        this.maxLength = maxLength;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        VoiceRecordComposables.NameInputField(label, value, maxLength, enabled, onValueChange, (Composer) composer,
                ColorUtil.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
