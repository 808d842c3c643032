package unnamed;

import java.io.Closeable;

import kotlin.ExceptionsKt;
import kotlin.io.CloseableKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public class StreamUtils {
    protected StreamUtils() {
    }

    /** Closes after a {@code use} block, adding a close failure to {@code cause}: {@code CloseableKt.closeFinally}. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Closes after a {@code use} block, adding a close failure to {@code cause}: {@code CloseableKt.closeFinally}. */
    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Closes after a {@code use} block, adding a close failure to {@code cause}: {@code CloseableKt.closeFinally}. */
    public static void j(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
