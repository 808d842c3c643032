/*
 * Casts each item to AppNotification and keeps it only when its type is TRANSCRIPTION_COMPLETED
 * and it names a recording. An item of any other type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A filter of the message center's refresh (SyncSuspendLambda's kind 1): kind 15 keeps the messages
 * that tell of a finished transcription of a recording (their recording's text is new).
 */
public final class PredicateLambda implements Function1<Object, Boolean> {
    public final int kind;

    public PredicateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object item) {
        AppNotification message = (AppNotification) item;
        return message.type == NotificationKind.TRANSCRIPTION_COMPLETED && message.recordingId != null;
    }
}
