/*
 * Holds where phone recording sessions live and the index over them. Construction only computes
 * the path and builds the index; computing the path itself creates nothing on disk.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.Regex;

/**
 * Phone recording sessions on disk: each prs_ session is a subdirectory of ".recording-sessions"
 * under the app files dir (beside the card's crs_ sessions, told apart by prefix and the manifest's
 * source), and the index that hands a changed session on to the upload queue.
 */
public final class RecordingStorage {
    /**
     * Valid phone session ids are prs_ followed by 8 to 80 letters, digits, underscores or
     * hyphens. prs_ab12cd34 matches; prs_abc is too short; a crs_ id never matches.
     */
    public static final Regex SESSION_IDS = new Regex("^prs_[A-Za-z0-9_-]{8,80}$");
    public final File rootDir;
    public final PhoneSessionIndex index;

    /**
     * enqueue is the upload queue's entry point: (session id, session closed, session interrupted).
     */
    public RecordingStorage(Context context, Function3<String, Boolean, Boolean, Unit> enqueue) {
        // A null context or enqueue throws NullPointerException before anything is built.
        context.getClass();
        enqueue.getClass();
        this.rootDir = new File(context.getApplicationContext().getFilesDir(), ".recording-sessions");
        // The index gets the same root directory and the upload queue's entry point, so session
        // changes it records reach the queue.
        this.index = new PhoneSessionIndex(this.rootDir, enqueue);
    }
}
