/*
 * Pairs a current and a maximum scroll value. toString reads both through hz0.a() at call time and
 * always reports reverseScrolling=false.
 */
package unnamed;

public final class ScrollAxisRange {
  public final hz0 maxValue;
  public final hz0 value;

  public ScrollAxisRange(hz0 value, hz0 maxValue) {
    this.value = value;
    this.maxValue = maxValue;
  }

  @Override
  public final String toString() {
    return "ScrollAxisRange(value=" + ((Number)this.value.a()).floatValue() + ", maxValue=" + ((Number)this.maxValue.a()).floatValue() + ", reverseScrolling=false)";
  }
}
