// Stand-in for the offset producer (a `() -> Offset` lambda, Offset packed) that SmoothedTimeDelta reads the popup's
// last-known position from: the lambda's invoke returns the value class Offset, so Java sees it under this name.
// Unidentified: no file shows more than read().
package unnamed;

public interface PackedValueSource {
    long read();
}
