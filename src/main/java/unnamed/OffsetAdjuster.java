/*
 * Contract for transforming animation vectors around a computed anchor: computeAndApply derives
 * the anchor from initial, target and velocity, then hands it with the same vectors to
 * applyAnchor. isEnabled and applyAnchorInverse are left to implementers.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public interface OffsetAdjuster {
   boolean isEnabled();

   long computeAnchor(AnimationVector initial, AnimationVector target, AnimationVector velocity);

   AnimationVector applyAnchor(long anchor, AnimationVector initial, AnimationVector target, AnimationVector velocity);

   AnimationVector applyAnchorInverse(long anchor, AnimationVector initial, AnimationVector target, AnimationVector velocity);

   default AnimationVector computeAndApply(AnimationVector initial, AnimationVector target, AnimationVector velocity) {
      return this.applyAnchor(this.computeAnchor(initial, target, velocity), initial, target, velocity);
   }
}
