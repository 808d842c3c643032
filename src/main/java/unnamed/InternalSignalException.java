/*
 * An unchecked exception type with no fields, message or constructors.
 */
package unnamed;

public final class InternalSignalException extends RuntimeException {
}
