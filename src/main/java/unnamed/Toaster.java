/*
 * A callback with one method, which is given only the text to show.
 */
package unnamed;

/**
 * Shows a short message to the user (the recording list's results: deleted, cleared, failed).
 * Its callers only hand it the text.
 */
public interface Toaster {
    void show(String message);
}
