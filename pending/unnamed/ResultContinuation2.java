/*
 * Continuation state for a suspending AgentClient.request call: it records the resumed result and
 * re-enters request with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
   public AgentClient pending;
   public Object result;
   public final AgentClient owner;
   public int label;

   public ResultContinuation2(AgentClient owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this continuation as resumed, so request can tell a resumption
      // from a first call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.request(null, this);
   }
}
