/*
 * Holds the state that a card recording controller shares across its tasks: an event flow with no
 * replay and a 64-slot buffer, the controller's SharedPreferences, the last file listing, the card
 * controller and two recording callbacks. Work reaches it through submit, which posts each
 * runnable to a Handler on the main looper. Tasks therefore run one after another on the main
 * thread, in posting order. The three-argument constructor first runs the one-argument
 * constructor, which opens the preferences, and then stores the callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The card recording controller (RecordControlTask's and LogForwarder's owner). Here are its event
 * stream, the session events (ServiceEvent) it reports, which BitmapSaveTask's case 1 sends an SDK
 * error signal into without waiting; the card's file list as last listed (filesFlow), which
 * CacheCommandRunner's op 3 publishes and keeps in prefs ("cached_files"); and its handler, where
 * the work it is given (submit) runs in turn.
 */
public final class RecordingProcessor {
    /**
     * No replay and 64 buffered events; when the buffer is full the oldest event is dropped, so
     * emit never suspends and tryEmit always succeeds, while slow collectors may miss events.
     */
    public final MutableSharedFlow<ServiceEvent> events = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    public final Context context;
    /** The controller's preferences (the file name is chosen: no line names it). */
    public final SharedPreferences prefs;
    /** The card's files as last listed, one per display name, sorted. */
    public final RecordingStateFlow filesFlow = new RecordingStateFlow(Collections.emptyList());
    /**
     * Bound to the main looper, so every submitted task runs on the UI thread and must not block.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public RecordingProcessor(Context context) {
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("recording_card_controller", 0);
    }

    /** Runs the task on the controller's handler, after the work given before it. */
    public final void submit(Runnable task) {
        handler.post(task);
    }

    // DispatchLambda2 cases 3 and 4: the scope its recording controllers run in (a supervisor job on the
    // default dispatcher: chosen), and the processor made with the two callbacks of a recording (its end and each
    // state), which it keeps.
    public final CoroutineScopeHolder serviceScope =
            new CoroutineScopeHolder(1, kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getDefault()));
    /**
     * Both callbacks stay null when the one-argument constructor is used.
     */
    public kotlin.jvm.functions.Function1 recordingEndedCallback;
    public kotlin.jvm.functions.Function1 recordingStateCallback;

    public RecordingProcessor(Context context, kotlin.jvm.functions.Function1 onRecordingEnded,
            kotlin.jvm.functions.Function1 onStateChanged) {
        this(context);
        this.recordingEndedCallback = onRecordingEnded;
        this.recordingStateCallback = onStateChanged;
    }

    // the card recorder's controller (RecordControlTask's owner.cardController)
    public final RecordingCardController cardController = new RecordingCardController();

    // LogForwarder hands the card SDK's log lines (PNote's log listeners) here. Nothing shows where the
    // controller keeps them, so they go to the platform log (the tag is chosen).
    public final void appendLog(String message) {
        android.util.Log.i("RecordingProcessor", message);
    }
}
