// Stand-in for an unidentified renamed library type that EmptyMeasurePolicy implements (unidentified: no file shows
// more than that it is implemented, with no members).
package unnamed;

public interface PolicySpec {
}
