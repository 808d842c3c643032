/*
 * Carries a PackagingError code on an IOException, so callers that handle IOException also catch
 * packaging failures and can branch on error.
 */
package unnamed;

import java.io.IOException;

/**
 * A packaging failure with its code and message. The four-argument form is the one Java callers
 * use (the last argument is the Kotlin default-argument mask of the original constructor; it is
 * not read).
 */
public class PackagingException extends IOException {
    public final PackagingError error;

    public PackagingException(PackagingError error, String message) {
        // Delegates with a null cause, so getCause() returns null.
        this(error, message, null);
    }

    public PackagingException(PackagingError error, String message, Throwable cause) {
        super(message, cause);
        this.error = error;
    }

    /**
     * defaultsMask is dropped, so this call behaves exactly like the three-argument form.
     */
    public PackagingException(PackagingError error, String message, Throwable cause, int defaultsMask) {
        this(error, message, cause);
    }
}
