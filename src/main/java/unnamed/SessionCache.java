/*
 * notifySession has an empty body, so a journal change triggers nothing here and the call returns
 * at once.
 */
package unnamed;

/**
 * Hears that a recording session's journal changed (OpusRecordingSession seals a block). The
 * session list is read from the manifests each time (TaskStoreDir.listSessions), so nothing is
 * cached here to drop.
 */
public final class SessionCache {
    public final void notifySession(String sessionId) {
    }
}
