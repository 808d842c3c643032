// Stand-in for WorkManager's WorkTypeConverters (androidx.work.impl.model) as the Java copies call them: the enums come
// as their ordinal + 1 (0 would be null), as elsewhere in the copies. The serialized network request and content-URI
// triggers are read only when empty: nothing in this build writes them (the androidx.work stand-in leaves those
// columns empty), so other bytes are refused rather than guessed at.
package unnamed;

import java.util.LinkedHashSet;

public final class WorkTypeConverters {
    private WorkTypeConverters() {
    }

    /** WorkInfo.State from its stored code (0 ENQUEUED ... 5 CANCELLED). */
    public static int toState(int value) {
        if (value < 0 || value > 5) {
            throw new IllegalArgumentException("Could not convert " + value + " to State");
        }
        return value + 1;
    }

    /** BackoffPolicy from its stored code (0 EXPONENTIAL, 1 LINEAR). */
    public static int toBackoffPolicy(int value) {
        if (value < 0 || value > 1) {
            throw new IllegalArgumentException("Could not convert " + value + " to BackoffPolicy");
        }
        return value + 1;
    }

    /** NetworkType from its stored code (0 NOT_REQUIRED ... 5 TEMPORARILY_UNMETERED). */
    public static int toNetworkType(int value) {
        if (value < 0 || value > 5) {
            throw new IllegalArgumentException("Could not convert " + value + " to NetworkType");
        }
        return value + 1;
    }

    public static NetworkRequestHolder toNetworkRequest(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return new NetworkRequestHolder(null);
        }
        throw new UnsupportedOperationException("stored network requests are not read by this stand-in");
    }

    public static LinkedHashSet toContentUriTriggers(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return new LinkedHashSet();
        }
        throw new UnsupportedOperationException("stored content-URI triggers are not read by this stand-in");
    }
}
