/*
 * Builds a MediaRecorder with the context-taking constructor, in a class of its own.
 */
package unnamed;

import android.content.Context;
import android.media.MediaRecorder;

/**
 * The phone recorder's API 31 construction step, kept apart so that older releases never load the
 * context-taking constructor.
 */
public final class RecorderFactory {
    private RecorderFactory() {
    }

    /** A MediaRecorder bound to the given context (its attribution source), from API 31 on. */
    public static MediaRecorder create(Context context) {
        // Callers must check the SDK level first, as this constructor exists only from API 31.
        return new MediaRecorder(context);
    }
}
