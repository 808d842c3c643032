package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation9 extends ContinuationImpl {
    /**
     * session, flag and result carry syncAudio's state across suspensions.
     */
    public RecordingFile session;
    public final MeetingAudioSyncManager owner;
    public Object result;
    public boolean flag;
    public int label;

    public SuspendContinuation9(MeetingAudioSyncManager meetingAudioSyncManager, Continuation continuation) {
        super(continuation);
        this.owner = meetingAudioSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so syncRecording continues from the saved label instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncRecording(null, false, this);
    }
}
