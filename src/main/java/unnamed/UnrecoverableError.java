/*
 * An Error carrying a message and cause, so catch (Exception) blocks do not catch it.
 */
package unnamed;

public final class UnrecoverableError extends Error {
    public UnrecoverableError(String str, Throwable th) {
        super(str, th);
    }
}
