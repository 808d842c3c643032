package unnamed;

/**
 * Merged helper class; holds Kotlin's outlined require failure.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /**
     * Kotlin's require(false) { message }: throws IllegalArgumentException with the message.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
