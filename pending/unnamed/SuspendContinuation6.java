/*
 * Holds the saved locals of a suspended call on RecordingItem and resumes it by storing the
 * result, setting the sign bit of resultState, and re-entering the owner's v method with this
 * continuation.
 */
package unnamed;

import java.util.Iterator;

public final class SuspendContinuation6 extends bf0 {
   public int resultState;
   public SuspendFunctionRunner pendingItem;
   public Object lastResult;
   public SuspendFunctionRunner currentItem;
   public Iterator iterator;
   public RecordingItem upstream;
   public tm3 iterable;
   public final RecordingItem owner;

   public SuspendContinuation6(RecordingItem owner, bf0 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object r(Object result) {
      this.lastResult = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.owner.v(null, null, this);
   }
}
