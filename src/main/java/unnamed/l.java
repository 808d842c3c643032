/*
 * Suspend block whose h runs the kind 17 check and throws UnsupportedOperationException for every
 * other kind. It casts first to the status state and second to the message source. It stops the
 * source only when both conditions hold: the status is not Recording and the source's buffer still
 * reports recording.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The shrunk suspend-lambda class l, a merged class of several blocks selected by kind. DispatchHolder's kind 1
 * takes one as the block it runs (that kind is unidentified: nothing here runs it). Kind 17 is the identity
 * screen's effect that VoiceRecordComposables.RecordScreen relaunches on each status change, with the status,
 * the voice source and the voice view model: once the status has left Recording (released, stopped at the
 * limit, discarded, left), a take still running on the voice source is stopped, so the microphone isn't left
 * on (chosen: the first commit keeps the body only in the missing class; the view model is held, not read).
 * The continuation argument is the suspend lambda's completion, which the caller passes as null.
 */
public class l implements xz0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public l(Object first, Object second, Object third, Continuation continuation, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        if (this.kind != 17) {
            throw new UnsupportedOperationException("unidentified");
        }
        MutableState status = (MutableState) this.first;
        MessageSource speech = (MessageSource) this.second;
        // Status Recording means the take is still wanted, and a buffer that is not recording has
        // nothing to stop. For example, Idle with recording true stops the source, while Idle with
        // recording false, or Recording with either value, does nothing.
        if (status.getValue() != UploadStatus.Recording && speech.buffer.recording.get()) {
            speech.stop();
        }
        return Unit.INSTANCE;
    }
}
