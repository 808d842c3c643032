/*
 * ACTIVE is the only state of a session still being written; FINISHED and INTERRUPTED both mark a
 * session that is no longer written.
 */
package unnamed;

/**
 * The state of a recording session journal, as its manifest.json stores it: ACTIVE while the
 * session is still being written, FINISHED once it was closed normally, INTERRUPTED when it was
 * cut off (the transport dropped, or the process restarted while it was ACTIVE).
 */
public enum SessionState {
    ACTIVE,
    FINISHED,
    INTERRUPTED
}
