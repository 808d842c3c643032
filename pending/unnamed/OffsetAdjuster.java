package unnamed;

/**
 * Computes an anchor from initial, target and velocity values and applies it to them.
 */
public interface OffsetAdjuster {
   boolean isEnabled();

   long computeAnchor(zi initial, zi target, zi velocity);

   zi applyAnchor(long anchor, zi initial, zi target, zi velocity);

   zi applyAnchorInverse(long anchor, zi initial, zi target, zi velocity);

   /**
    * Applies the anchor computed from the same three arguments.
    */
   default zi computeAndApply(zi initial, zi target, zi velocity) {
      return this.applyAnchor(this.computeAnchor(initial, target, velocity), initial, target, velocity);
   }
}
