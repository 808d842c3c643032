/*
 * Serves as the click handler of the identity screen's record button, in two modes chosen by the
 * constructor: one starts a recorded segment after a microphone permission check, and the other
 * discards what was recorded. Both modes write the same message, hint and status states. The press
 * mode writes the press time into timer, and the discard mode zeroes the recorded time. The press
 * mode is built with levels and vm null, and the discard mode with context and launcher null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The identity screen's record button actions (VoiceEnrollmentContent), one per constructor: the
 * press (kind 0) and the discard of a kept recording (kind 1).
 *
 * <p>The press asks for the microphone permission when it isn't granted (the launcher's result
 * callback reports a refusal); with the permission it clears the messages, starts a segment on the
 * recorder, notes when it started (RecordingTicker drops a segment released within 300 ms of it) and
 * shows the status as recording. The discard drops every recorded segment, the level bars and the
 * recorded time, and returns to the idle status.
 */
public final class PermissionRequest implements Function0 {
    public final int kind;
    public final Context context;
    public final LauncherObserver launcher;
    public final MessageSource speech;
    public final SnapshotStateList levels;
    public final VoiceEnrollmentViewModel vm;
    public final MutableLongState timer;
    public final MutableState messageState;
    public final MutableState hintState;
    public final MutableState statusState;

    public PermissionRequest(Context context, LauncherObserver launcher, MessageSource speech, MutableState messageState,
            MutableState hintState, MutableLongState pressTimer, MutableState statusState) {
        this(0, context, launcher, speech, null, null, pressTimer, messageState, hintState, statusState);
    }

    public PermissionRequest(MessageSource speech, SnapshotStateList levels, VoiceEnrollmentViewModel vm,
            MutableLongState recordedTimer, MutableState messageState, MutableState hintState, MutableState statusState) {
        this(1, null, null, speech, levels, vm, recordedTimer, messageState, hintState, statusState);
    }

    private PermissionRequest(int kind, Context context, LauncherObserver launcher, MessageSource speech,
            SnapshotStateList levels, VoiceEnrollmentViewModel vm, MutableLongState timer, MutableState messageState,
            MutableState hintState, MutableState statusState) {
        this.kind = kind;
        this.context = context;
        this.launcher = launcher;
        this.speech = speech;
        this.levels = levels;
        this.vm = vm;
        this.timer = timer;
        this.messageState = messageState;
        this.hintState = hintState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            // Without the grant, the press only launches the request and returns, leaving
            // messages, status and timer as they were; a later press repeats the check.
            if (this.context.checkSelfPermission("android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                this.launcher.launch("android.permission.RECORD_AUDIO");
                return Unit.INSTANCE;
            }
            // Earlier messages and hints are cleared only once the permission is held.
            this.messageState.setValue(null);
            this.hintState.setValue(null);
            // Started before the timestamp is taken, so the stored time is read from the buffer's
            // clock after start() has run.
            this.speech.start();
            this.timer.setLongValue(this.speech.buffer.now());
            this.statusState.setValue(UploadStatus.Recording);
            return Unit.INSTANCE;
        }
        // A segment that is still recording is stopped before the chunks are cleared.
        if (this.speech.buffer.recording.get()) {
            this.speech.stop();
        }
        ChunkBuffer buffer = this.speech.buffer;
        // Locks on the chunk list itself, so code that synchronizes on the same list never sees it
        // half cleared.
        synchronized (buffer.chunks) {
            buffer.chunks.clear();
        }
        this.levels.clear();
        // Zeroes the recorded time shown for the discarded take.
        this.timer.setLongValue(0L);
        this.messageState.setValue(null);
        this.hintState.setValue(null);
        this.statusState.setValue(UploadStatus.Idle);
        return Unit.INSTANCE;
    }
}
