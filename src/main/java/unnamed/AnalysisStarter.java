/*
 * Keeps a synchronized set of intent ids, so callers on any thread can mark an analysis started,
 * clear that mark, and ask whether it is set.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Which agent analyses (by intent id) have been started from the view model; the upload consent's
 * acceptance (CoroutineAction's kind 16) clears the mark before it enqueues an analysis again.
 */
public final class AnalysisStarter {
    private final Set<String> started = new HashSet<>();

    public final synchronized boolean isStarted(String intentId) {
        return started.contains(intentId);
    }

    /**
     * Adding an id that is already present, or removing one that is absent, changes nothing, so
     * repeated calls are harmless.
     */
    public final synchronized void setStarted(String intentId, boolean value) {
        if (value) {
            started.add(intentId);
        } else {
            started.remove(intentId);
        }
    }
}
