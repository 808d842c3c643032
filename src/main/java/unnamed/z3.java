/*
 * DisposableEffect block whose result does its cleanup on dispose, running two independent checks
 * in order. First, the message source is stopped if its buffer still reports recording. Second,
 * the screen state is reset only if the status reads Recording: the level list is cleared, the
 * recorded time is zeroed and the status is set to Idle. Stopping the source does not depend on
 * the status, and the reset does not depend on the buffer.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * A merged DisposableEffect block, by kind. Kind 2 is the identity screen's voice source's cleanup
 * (VoiceRecordComposables.RecordScreen, keyed on the source and the Context): when the screen leaves the
 * composition or gets a new source, a take still being recorded is stopped, so the microphone isn't left
 * running, and the screen's take state returns to idle (chosen: the first commit keeps the body only in the
 * missing class).
 */
public final class z3 implements jz0 {
    public final Context context;
    public final MessageSource speech;
    public final SnapshotStateList levels;
    public final MutableLongState recordedMillis;
    public final MutableState status;
    public final int kind;

    public z3(Context context, MessageSource speech, SnapshotStateList levels, MutableLongState recordedMillis,
            MutableState status, int kind) {
        this.context = context;
        this.speech = speech;
        this.levels = levels;
        this.recordedMillis = recordedMillis;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope) {
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                if (speech.buffer.recording.get()) {
                    speech.stop();
                }
                // Any other status, such as Idle or Uploading, leaves the levels and the recorded
                // time untouched.
                if (status.getValue() == UploadStatus.Recording) {
                    levels.clear();
                    recordedMillis.setLongValue(0L);
                    status.setValue(UploadStatus.Idle);
                }
            }
        };
    }
}
