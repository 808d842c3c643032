package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.LongState;

public final class RecordingTicker implements Function0 {
    public final Recorder recorder; public final LongState startTimer, stopTimer; public final MutableValueState stateFlow, flow1, flow3, flow2; public final ProgressTracker session; public final TaskScope settings;
    public RecordingTicker(Recorder recorder, LongState startTimer, MutableValueState stateFlow, LongState stopTimer,
                           MutableValueState flow1, ProgressTracker session, TaskScope settings,
                           MutableValueState flow2, MutableValueState flow3) {
        this.recorder = recorder; this.startTimer = startTimer; this.stateFlow = stateFlow; this.stopTimer = stopTimer; this.flow1 = flow1;
        this.session = session; this.settings = settings; this.flow2 = flow2; this.flow3 = flow3;
    }
    @Override public Object invoke() {
        Recorder recorder = this.recorder; LongState startTimer = this.startTimer, stopTimer = this.stopTimer; MutableValueState stateFlow = this.stateFlow, flow1 = this.flow1;
        ProgressTracker session = this.session; TaskScope settings = this.settings;
        MutableValueState flow2 = this.flow2, flow3 = this.flow3;
        // Stops only an active recording; a stop less than 300 units after startTimer drops the
        // last segment, so a short tap adds nothing.
        if (recorder.buffer.active.get()) {
            recorder.stop();
            long duration = recorder.buffer.now() - startTimer.getLong();
            if (duration < 300) {
                RecordingBuffer holder = recorder.buffer;
                // The segments list is locked while the last element is removed; an empty list is
                // left as is.
                synchronized (holder.segments) { if (!holder.segments.isEmpty()) { ArrayList list = holder.segments; list.remove(list.size() - 1); } }
            }
        }
        // The release handling runs only while the status is still Recording, after any short
        // segment was dropped.
        if ((RecordingStatus) stateFlow.getValue() == RecordingStatus.Recording) {
            ErrorStrings.onRecordReleased(recorder, stopTimer, flow1, session, settings, stateFlow, flow2, flow3);
        }
        return Unit.INSTANCE;
    }
}
