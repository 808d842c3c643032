/*
 * Continuation that forwards resumption to a wrapped continuation while reporting its own context
 * instead of the delegate's.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineDelegate implements Continuation, StackFrame {
   public final Continuation delegate;
   public final CoroutineContext context;

   public CoroutineDelegate(Continuation delegate, CoroutineContext context) {
      this.delegate = delegate;
      this.context = context;
   }

   @Override
   public final StackFrame getCallerFrame() {
      // Exposes the delegate as the caller frame only when it is itself a StackFrame. Otherwise it
      // returns null, so frame walking stops here.
      Continuation delegate = this.delegate;
      if (delegate instanceof StackFrame) {
         return (StackFrame) delegate;
      }
      return null;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.context;
   }

   @Override
   public final void resumeWith(Object result) {
      this.delegate.resumeWith(result);
   }
}
