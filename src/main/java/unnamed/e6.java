package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * A merged permission-result callback, by kind. Kind 9 is the identity screen's microphone request
 * (VoiceRecordComposables.RecordScreen): a refusal shows why the permission is needed (text chosen); a grant
 * clears nothing, the next press records.
 */
public final class e6 implements jz0 {
    public final MutableState<String> errorMessage;
    public final int kind;

    public e6(MutableState<String> errorMessage, int kind) {
        this.errorMessage = errorMessage;
        this.kind = kind;
    }

    @Override
    public Object j(Object granted) {
        if (!((Boolean) granted)) {
            errorMessage.setValue("需要麦克风权限才能录入声纹");
        }
        return Unit.INSTANCE;
    }
}
