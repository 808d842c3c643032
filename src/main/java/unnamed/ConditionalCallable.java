/*
 * Runs a delegate action only when a fixed condition matches the behaviour chosen by kind, and
 * always returns Unit. Kind 0 runs the delegate when the condition is true. Kind 1 and every other
 * kind run it when the condition is false; for example, kind 2 with the condition false calls the
 * delegate once.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ConditionalCallable implements Function0 {
   public final int kind;
   public final boolean condition;
   public final Function0 delegate;

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit result;
      boolean condition;
      Function0 delegate;
      // The condition is fixed at construction, so a given instance either always or never runs
      // its delegate.
      switch (kind) {
         case 0:
            condition = this.condition;
            delegate = this.delegate;
            if (condition) {
               delegate.invoke();
            }

            result = Unit.INSTANCE;
            break;
         case 1:
            condition = this.condition;
            delegate = this.delegate;
            if (!condition) {
               delegate.invoke();
            }

            result = Unit.INSTANCE;
            break;
         default:
            condition = this.condition;
            delegate = this.delegate;
            if (!condition) {
               delegate.invoke();
            }

            result = Unit.INSTANCE;
      }

      return result;
   }

   public ConditionalCallable(boolean condition, Function0 delegate, int kind) {
      this.kind = kind;
      this.condition = condition;
      this.delegate = delegate;
   }
}
