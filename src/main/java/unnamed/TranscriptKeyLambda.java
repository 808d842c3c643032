/*
 * Maps a list item to its key: the one shared instance casts the item to RecordingFile and returns
 * its id.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The recording library list's item key (ActionLambda's last kind): a recording is keyed by its id.
 * ListItemLambda kind 8 applies it to the item at an index.
 */
public final class TranscriptKeyLambda implements Function1<Object, Object> {
    public static final TranscriptKeyLambda INSTANCE = new TranscriptKeyLambda();

    private TranscriptKeyLambda() {
    }

    @Override
    public Object invoke(Object item) {
        // Any item that is not a RecordingFile throws ClassCastException here.
        return ((RecordingFile) item).id;
    }
}
