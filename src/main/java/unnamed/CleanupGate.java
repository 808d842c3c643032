/*
 * Keeps at most one pending request in a single synchronized Boolean: null means nothing waits,
 * and true or false is the showErrors value to use.
 */
package unnamed;

/**
 * A rolling-cleanup pass asked for while another one ran (RecordingViewModel's stateGate): held
 * until the running pass ends, dropped when the rolling cache is switched off.
 */
public final class CleanupGate {
    private Boolean waiting;

    /** Keeps a request; its failures are shown if any request that waited asked for it. */
    public final synchronized void hold(boolean showErrors) {
        // Merges requests with OR. On an empty gate, the first hold stores its own flag; after
        // that, holding false then true leaves true, and holding true then false keeps true.
        waiting = waiting != null && waiting || showErrors;
    }

    /** The waiting request's showErrors, or null when none waits; it no longer waits. */
    public final synchronized Boolean take() {
        // Reads and clears in one locked step, so two callers can't both receive the same request.
        Boolean request = waiting;
        waiting = null;
        return request;
    }

    /** Drops the waiting request. */
    public final synchronized void release() {
        waiting = null;
    }
}
