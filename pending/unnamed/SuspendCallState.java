/*
 * Holds the state of one suspended SessionOps.runSession call: the session, the handle, a flag,
 * the latest result and a label. Resuming it records the result and calls runSession again with
 * this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
   public SuspendSession session;
   public SessionHandle handle;
   public boolean flag;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and keeps the lower bits; for example, label 2 becomes
      // Integer.MIN_VALUE plus 2.
      this.label |= Integer.MIN_VALUE;
      // Every argument except the continuation is passed as null or false.
      return SessionOps.runSession(null, false, null, this);
   }

   public SuspendCallState(Continuation completion) {
      super(completion);
   }
}
