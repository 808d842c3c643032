/*
 * Implements PolicySpec while declaring no fields or methods of its own.
 */
package unnamed;

public final class EmptyMeasurePolicy implements PolicySpec {

}
