/*
 * Subclass of ThrowableBase that adds no members or behavior.
 */
package unnamed;

public class ExtendedBase extends ThrowableBase {
}
