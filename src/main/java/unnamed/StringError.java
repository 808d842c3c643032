/*
 * An Error subclass that only carries a message string.
 */
package unnamed;

public final class StringError extends Error {
    public StringError(String str) {
        super(str);
    }
}
