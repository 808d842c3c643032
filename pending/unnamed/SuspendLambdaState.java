/*
 * Holds the state of a suspended SuspendSession.execute call. On resume it stores the result,
 * marks the label, and calls execute again on the same session.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaState extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendSession session;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The session is fixed at construction, so every resume goes back to the same session.
      return this.session.execute(0L, null, this);
   }

   public SuspendLambdaState(SuspendSession session, ContinuationImpl completion) {
      super(completion);
      this.session = session;
   }
}
