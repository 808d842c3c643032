/*
 * Continuation for AgentApiClient.listRecordings. Resuming stores the result, sets the sign bit of
 * label, and calls listRecordings again with null, 0 and itself.
 */
package unnamed;

public final class ResumeContinuation2 extends Continuation2 {
   public ResumeContinuation2(AgentApiClient owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.listRecordings(null, 0, this);
   }

   public final AgentApiClient owner;
   public Object result;
   public int label;
   public AgentApiClient ownerState;
}
