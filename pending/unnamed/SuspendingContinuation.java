/*
 * Continuation for CaptureController.execute. Resuming stores the result, sets the sign bit of
 * label, and re-enters execute with this same object so that execute can tell a resume from a
 * first call.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
   public final CaptureController owner;
   public CaptureRegion state;
   public Object arg;
   public int index;
   public Object result;
   public int label;
   public int size;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CaptureController.execute(this.owner, null, null, this);
   }

   public SuspendingContinuation(CaptureController owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }
}
