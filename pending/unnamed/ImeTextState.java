/*
 * Tracks the last anchor, focus, transform and packed pair for selection updates, and lets a
 * pointer event through only when its timestamp is newer.
 */
package unnamed;

public final class ImeTextState {
   public final LongArrayBuffer buffer;
   public long lastPosition;
   public long anchor;
   public long focus;
   public long packedRange;
   public float[] transform;
   public HitPathEntry target;

   public ImeTextState() {
      LongArrayBuffer scope = LongArrayBuffers.EMPTY;
      this.buffer = new LongArrayBuffer();
      this.lastPosition = -1L;
      this.anchor = 0L;
      this.focus = 0L;
   }

   public final void dispatchIfNewer(HitPathEntry handler, long evType, long timestamp, float[] move, long callback) {
      // The difference test copes with wraparound. Long.MIN_VALUE marks a handler that was never
      // updated, so its first event always passes.
      if (callback - handler.lastUpdate > 0L || handler.lastUpdate == Long.MIN_VALUE) {
         handler.lastUpdate = callback;
         handler.emitPointerEvent(handler.firstSeenTime, handler.lastSeenTime, evType, timestamp, move);
      }

   }

   public final boolean updateSelection(long start, long end, float[] selection, int seed, int callback) {
      boolean changed;
      if (!PackedLong.areEqual(end, this.anchor)) {
         this.anchor = end;
         changed = true;
      } else {
         changed = false;
      }

      if (!PackedLong.areEqual(start, this.focus)) {
         this.focus = start;
         changed = true;
      }

      // Any non-null array counts as a change, and its contents are not compared.
      if (selection != null) {
         this.transform = selection;
         changed = true;
      }

      // seed fills the high 32 bits and callback the low 32, masked so a negative callback cannot
      // spill sign bits: (1, -1) packs to 0x00000001FFFFFFFF.
      long packed = (long) seed << 32 | (long) callback & 4294967295L;
      if (packed != this.packedRange) {
         this.packedRange = packed;
         return true;
      }

      return changed;
   }
}
