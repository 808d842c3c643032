/*
 * Marker implementation with no members or state of its own.
 */
package unnamed;

public final class DefaultEventHandler implements Marker {
}
