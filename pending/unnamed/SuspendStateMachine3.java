/*
 * Keeps the locals of the suspending SuspendHelper.execute between suspensions and re-enters it
 * when the awaited result arrives.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine3 extends ContinuationImpl {

   public Object result;
   public int label;
   public Object currentValue;
   public Object flow;
   public Object collector;
   public Object prev;
   public float progress;
   public boolean isCanceled;
   public Object lastValue;
   public ChannelHandle channel;
   public EventSource events;
   public Object sender;
   public ItemInfo job;
   public DataFeed dataSource;
   public Object receiver;
   public Object scope;

   public SuspendStateMachine3(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label tells execute that this call resumes this frame rather than
      // starting a new call.
      this.label |= Integer.MIN_VALUE;
      return SuspendHelper.execute(null, null, null, null, null, null, null, this);
   }
}
