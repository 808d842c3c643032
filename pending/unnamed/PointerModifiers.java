/*
 * Builds a pointer-input modifier node from a scope, a semaphore and option flags, and replaces
 * NaN coordinates in a packed offset with zero.
 */
package unnamed;

public abstract class PointerModifiers {
   public static final so0 lowPriorityFilter = new so0(3, null, 0);
   public static final so0 highPriorityFilter = new so0(3, null, 1);

   public static cx1 pointerInputModifier(cx1 modifier, wo0 coroutineScope, k92 semaphore, boolean enabled, zy1 interactionSource, boolean requiresNoConsumption, yz0 onStopped, boolean reverseDirection, int defaultsMask) {
      zy1 source = interactionSource;
      // Mask value 8 drops the interaction source and value 128 forces reverse to false; every
      // node built here gets lowPriorityFilter.
      if ((defaultsMask & 8) != 0) {
         source = null;
      }

      boolean reverse = reverseDirection;
      if ((defaultsMask & 128) != 0) {
         reverse = false;
      }

      return modifier.c(new ro0(coroutineScope, semaphore, enabled, source, requiresNoConsumption, lowPriorityFilter, onStopped, reverse));
   }

   /**
    * Each axis is unpacked and checked on its own, so (NaN, 3) is repacked as (0, 3).
    */
   public static final long sanitizeOffset(long offset) {
      float x = aq3.b(offset);
      if (Float.isNaN(x)) {
         x = 0.0F;
      }
      float y = aq3.c(offset);
      if (Float.isNaN(y)) {
         y = 0.0F;
      }
      return zc1.k(x, y);
   }

}
