package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for AgentApiClient.getCreditsBalance. label and result carry the suspend state
 * between calls.
 */
public final class ContinuationImpl3 extends ContinuationImpl {
   public Object result;
   public final AgentApiClient function;
   public int label;
   public AgentApiClient owner;

   public ContinuationImpl3(AgentApiClient function, ContinuationImpl completion) {
      super(completion);
      this.function = function;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // result must be stored before re-entering getCreditsBalance, which receives this frame.
      this.result = result;
      // Marks the call as a resumption of this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.function.getCreditsBalance(null, this);
   }
}
