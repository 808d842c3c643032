package unnamed;

/**
 * Static helpers merged from several libraries and the app. Holds only the member the card SDK's
 * files call; the app's other callers (checkFailed, requireFailed, DEFAULT, ...) add theirs.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Kotlin's failed require: throws IllegalArgumentException with the message. */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }
}
