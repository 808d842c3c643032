/*
 * A queue built from linked vn1 segments, with one volatile field pointing at the current segment.
 * Each operation reads that field through Unsafe at an offset found once in the static
 * initializer, then acts on that segment. When the segment cannot serve the call, the field is
 * swung to the segment's successor with compare-and-swap and the operation retries on the new
 * segment. No locks are taken; threads race only on that one field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public class ConcurrentTaskQueue {
   public static final AtomicReferenceFieldUpdater stateUpdater;
   public static final long stateOffset;
   // The field name is looked up reflectively in the static initializer.
   private volatile Object _cur$volatile = new vn1(8, false);

   public final boolean addTask(Runnable task) {
      while(true) {
         ConcurrentTaskQueue.stateUpdater.getClass();
         Unsafe unsafe = io.sentry.util.b.a;
         long offset = stateOffset;
         vn1 current = (vn1)unsafe.getObjectVolatile(this, offset);
         // Result 0 returns true and result 2 returns false. Result 1 advances to the next
         // segment. Any other value re-reads the field and retries.
         int result = current.a(task);
         if (result == 0) {
            return true;
         }

         if (result != 1) {
            if (result != 2) {
               continue;
            }

            return false;
         }

         // The current segment is frozen: move on to the next one and retry.
         vn1 next = current.d();
         Unsafe safe;
         // The CAS is retried only while the field still holds current; if another thread already
         // replaced it, the outer loop re-reads the newer segment.
         do {
            safe = io.sentry.util.b.a;
            if (safe.compareAndSwapObject(this, stateOffset, current, next)) {
               break;
            }
         } while(safe.getObjectVolatile(this, offset) == current);
      }
   }

   public final void closeQueue() {
      while(true) {
         ConcurrentTaskQueue.stateUpdater.getClass();
         Unsafe unsafe = io.sentry.util.b.a;
         long offset = stateOffset;
         vn1 current = (vn1)unsafe.getObjectVolatile(this, offset);
         // When c() reports true, closeQueue returns; otherwise the successor is installed and the
         // check repeats on it.
         if (current.c()) {
            return;
         }
         vn1 next = current.d();
         Unsafe safe;
         do {
            safe = io.sentry.util.b.a;
            if (safe.compareAndSwapObject(this, stateOffset, current, next)) {
               break;
            }
         } while(safe.getObjectVolatile(this, offset) == current);
      }
   }

   public final int getCount() {
      stateUpdater.getClass();
      vn1 current = (vn1)io.sentry.util.b.a.getObjectVolatile(this, stateOffset);
      current.getClass();
      // Head and tail indices are packed into one state word.
      long state = vn1.f.get(current);
      // Bits 30 to 59 hold one index and bits 0 to 29 the other. The count is their difference
      // masked to 30 bits, so 5 and 2 give 3, and a wrapped difference never goes negative.
      return 0x3fffffff & (int)((state & 0xfffffffc0000000L) >> 30) - (int)(0x3fffffffL & state);
   }

   public final Object poll() {
      while(true) {
         ConcurrentTaskQueue.stateUpdater.getClass();
         Unsafe unsafe = io.sentry.util.b.a;
         long offset = stateOffset;
         vn1 current = (vn1)unsafe.getObjectVolatile(this, offset);
         Object element = current.e();
         // vn1.g is the sentinel that sends poll on to the next segment; any other value is
         // returned as the element.
         if (element != vn1.g) {
            return element;
         }
         vn1 next = current.d();
         Unsafe safe;
         do {
            safe = io.sentry.util.b.a;
            if (safe.compareAndSwapObject(this, stateOffset, current, next)) {
               break;
            }
         } while(safe.getObjectVolatile(this, offset) == current);
      }
   }

   static {
      stateUpdater = AtomicReferenceFieldUpdater.newUpdater(ConcurrentTaskQueue.class, Object.class, "_cur$volatile");
      // A failed offset lookup is rethrown unchecked, so class initialization fails instead of
      // leaving stateOffset unset.
      try {
         stateOffset = io.sentry.util.b.a.objectFieldOffset(ConcurrentTaskQueue.class.getDeclaredField("_cur$volatile"));
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Throws any Throwable without declaring it, because the cast is to a type the compiler infers
    * as unchecked. The declared return type lets callers write throw in front of the call.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
