package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Forwards resumption unchanged but reports a replacement context.
 */
public final class CoroutineDelegate implements Continuation, StackFrame {
   public final Continuation delegate;
   public final DispatchContext context;

   public CoroutineDelegate(Continuation delegate, DispatchContext context) {
      this.delegate = delegate;
      this.context = context;
   }

   @Override
   public final StackFrame getCallerFrame() {
      Continuation delegate = this.delegate;
      // The stack frame chain is exposed only when the delegate supports it, otherwise it ends
      // here.
      if (delegate instanceof StackFrame) {
         return (StackFrame) delegate;
      }
      return null;
   }

   @Override
   public final DispatchContext getContext() {
      return this.context;
   }

   @Override
   public final void resumeWith(Object result) {
      this.delegate.resumeWith(result);
   }
}
