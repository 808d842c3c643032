package unnamed;

/**
 * A shrunk merged lambda class, selected by kind: Alignments keeps kind 11 in sharedBuffer (no line
 * reads it) and CardOptions (pending) makes kinds 17 to 25 as its transitions' event filters, each
 * next to the event class it matches. Only the constructor is called by a line in or near the
 * build; the kinds' bodies come in with their callers (CardOptions' TransitionBuilder and event
 * classes are still missing).
 */
public final class MediaTranscoder {
    public final int kind;

    public MediaTranscoder(int kind) {
        this.kind = kind;
    }
}
