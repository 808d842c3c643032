/*
 * Handles release of a recording control. If the recorder is still recording, it stops it. When
 * the time since the start timer is under 300 on the buffer's clock, it drops the last recorded
 * chunk. Separately, while the upload status is Recording, it passes its stored states and scope
 * to the record-release handler. The two steps are independent, so the handler can run even when
 * the recorder had already stopped.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.LongState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class RecordingTicker implements Function0 {
    public final MessageSource recorder; public final LongState startTimer, stopTimer; public final MutableState stateFlow, flow1, flow3, flow2; public final VoiceEnrollmentViewModel session; public final CoroutineScope settings;
    public RecordingTicker(MessageSource recorder, LongState startTimer, MutableState stateFlow, LongState stopTimer,
                           MutableState flow1, VoiceEnrollmentViewModel session, CoroutineScope settings,
                           MutableState flow2, MutableState flow3) {
        this.recorder = recorder; this.startTimer = startTimer; this.stateFlow = stateFlow; this.stopTimer = stopTimer; this.flow1 = flow1;
        this.session = session; this.settings = settings; this.flow2 = flow2; this.flow3 = flow3;
    }
    @Override public Object invoke() {
        MessageSource recorder = this.recorder; LongState startTimer = this.startTimer, stopTimer = this.stopTimer; MutableState stateFlow = this.stateFlow, flow1 = this.flow1;
        VoiceEnrollmentViewModel session = this.session; CoroutineScope settings = this.settings;
        MutableState flow2 = this.flow2, flow3 = this.flow3;
        if (recorder.buffer.recording.get()) {
            recorder.stop();
            // The duration uses the buffer's own clock minus the start timer, so both must come
            // from the same time source.
            long duration = recorder.buffer.now() - startTimer.getLongValue();
            if (duration < 300) {
                ChunkBuffer holder = recorder.buffer;
                // Locked on the chunk list so that removing the last chunk cannot race with other
                // code that locks the same list; an empty list is left alone.
                synchronized (holder.chunks) { if (!holder.chunks.isEmpty()) { ArrayList list = holder.chunks; list.remove(list.size() - 1); } }
            }
        }
        // Checked after any stop above, so it reads the status as it is once the recorder has
        // stopped.
        if ((UploadStatus) stateFlow.getValue() == UploadStatus.Recording) {
            VoiceRecordComposables.onRecordReleased(recorder, (MutableLongState) stopTimer, flow1, session, settings, stateFlow, flow2, flow3);
        }
        return Unit.INSTANCE;
    }
}
