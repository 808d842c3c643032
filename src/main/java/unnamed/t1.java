/*
 * Function1 over RecordingSnapshot values whose answer depends on kind. Kind 17 returns a Boolean,
 * and every other kind returns the card file name as a String or null; both results are cast to R
 * unchecked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * RecorderAdapter.collectSessionNames' steps over the journal sessions: kind 17 keeps the sessions
 * that may name a card file (not superseded, finished or interrupted), kind 18 gives a session's card
 * file name, null when it has none.
 */
public final class t1<R> implements Function1<Object, R> {
    public final int kind;

    public t1(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R invoke(Object value) {
        RecordingSnapshot session = (RecordingSnapshot) value;
        if (kind == 17) {
            return (R) Boolean.valueOf(!session.superseded
                    && (session.state == SessionState.FINISHED || session.state == SessionState.INTERRUPTED));
        }
        String name = session.originCardFileName;
        // Null and blank names both give null; for example, a name of spaces only trims to empty.
        // A usable name comes back untrimmed.
        return (R) (name == null || name.trim().isEmpty() ? null : name);
    }
}
