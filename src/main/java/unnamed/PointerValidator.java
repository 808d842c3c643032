/*
 * Reports whether a pointer's raw screen coordinates are both finite, using one shared stateless
 * instance.
 */
package unnamed;

import android.view.MotionEvent;

public final class PointerValidator {
  public static final PointerValidator INSTANCE = new PointerValidator();

  public final boolean isPointerValid(MotionEvent motionEvent, int pointerIndex) {
    // Bits of positive infinity; a finite coordinate has a smaller magnitude pattern.
    int infinityBits = 2139095040;
    // Clearing the sign bit handles negative values alike, and NaN bit patterns lie above
    // infinity's, so NaN is rejected as well.
    int magnitudeBits = Float.floatToRawIntBits(motionEvent.getRawX(pointerIndex)) & Integer.MAX_VALUE;
    if (magnitudeBits >= infinityBits) return false;
    magnitudeBits = Float.floatToRawIntBits(motionEvent.getRawY(pointerIndex)) & Integer.MAX_VALUE;
    if (magnitudeBits >= infinityBits) return false;
    return true;
  }
}
