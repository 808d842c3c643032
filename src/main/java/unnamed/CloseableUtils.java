/*
 * A static forwarder to Kotlin's closeFinally. It skips a null closeable; otherwise it closes the
 * resource, and when cause is non-null it attaches any close failure to cause as suppressed rather
 * than throwing it.
 */
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    /** Closes after a {@code use} block, adding a close failure to {@code cause}: {@code CloseableKt.closeFinally}. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
