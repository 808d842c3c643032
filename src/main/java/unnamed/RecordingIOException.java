/*
 * IOException built from a message and a cause, both passed straight to IOException.
 */
package unnamed;

import java.io.IOException;

public final class RecordingIOException extends IOException {
    public RecordingIOException(String message, Throwable cause) {
        super(message, cause);
    }
}
