/*
 * Holds a suspended call's saved locals and resume point; resuming goes back through rh0.r.
 */
package unnamed;

public final class ContinuationState3 extends bf0 {
  public yd3 sourceFlow;
  public jg2 collector;
  public Object result;
  public int label;

  public ContinuationState3(af0 completion) {
    super(completion);
  }

  @Override
  public final Object r(Object object) {
    this.result = object;
    // The sign bit marks the frame as resumed rather than freshly entered.
    this.label |= 0x80000000;
    return rh0.r(null, null, this);
  }
}
