/*
 * Turns a session id into an upload-queue call. refresh checks the id's form, reads the state
 * saved in that session's manifest.json under rootDir, and passes the enqueue callback the id plus
 * two flags derived from that state. Any failed step ends the refresh with no call, so the queue
 * only hears of sessions whose manifest parsed.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import org.json.JSONObject;

/**
 * RecordingStorage's index of phone sessions. Each time a session's manifest is rewritten with new
 * data, refresh reads the state it was written with and hands the session to the upload queue.
 */
public final class PhoneSessionIndex {
    public final File rootDir;
    public final Function3<String, Boolean, Boolean, Unit> enqueue;

    public PhoneSessionIndex(File rootDir, Function3<String, Boolean, Boolean, Unit> enqueue) {
        this.rootDir = rootDir;
        this.enqueue = enqueue;
    }

    /**
     * A session whose manifest is missing or unreadable is skipped; otherwise the queue is told
     * whether it is closed (FINISHED or INTERRUPTED) and whether it was interrupted.
     */
    public final void refresh(String sessionId) {
        // The pattern check runs before the id is used as a directory name under rootDir.
        if (!RecordingStorage.SESSION_IDS.matches(sessionId)) {
            return;
        }
        File manifest = new File(new File(this.rootDir, sessionId), "manifest.json");
        if (!manifest.isFile()) {
            return;
        }
        TaskState2 state;
        try {
            // One catch covers an unreadable file, malformed JSON, a missing "state" key and a
            // name that matches no TaskState2 constant, since valueOf throws for that too.
            state = TaskState2.valueOf(new JSONObject(FileUtils.readText(manifest)).getString("state"));
        } catch (Exception e) {
            return;
        }
        // Example: INTERRUPTED gives (id, true, true), FINISHED gives (id, true, false), and
        // ACTIVE gives (id, false, false).
        this.enqueue.invoke(sessionId, state != TaskState2.ACTIVE, state == TaskState2.INTERRUPTED);
    }
}
