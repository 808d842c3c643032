/*
 * Four phases whose ordinals follow declaration order, with the lookahead phases first.
 */
package unnamed;

public enum MeasurePhase {
    LookaheadMeasurement,
    LookaheadPlacement,
    Measurement,
    Placement;

    MeasurePhase() {}
}
