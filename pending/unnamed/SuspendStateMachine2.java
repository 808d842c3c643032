/*
 * Holds the state of a suspended Defaults4.execute call, including two runners, a flag, the result
 * and a label. Resuming it stores the result and calls execute again with this object as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine2 extends ContinuationImpl {
   public boolean flag;
   public SuspendFunctionRunner primaryRunner;
   public SuspendFunctionRunner secondaryRunner;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and keeps the lower bits already stored.
      this.label |= Integer.MIN_VALUE;
      // Every argument except the continuation is passed as null or false.
      return Defaults4.execute(null, null, null, false, null, null, this);
   }

   public SuspendStateMachine2(Continuation completion) {
      super(completion);
   }
}
