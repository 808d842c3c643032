/*
 * Deferred call that converts the stored float through the provider when invoked. Both kind
 * branches make the same provider.convert call, so kind does not change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatValueSupplier implements Function0 {
   public final int kind;
   public final FloatProvider provider;
   public final float value;

   public FloatValueSupplier(FloatProvider provider, float value, int kind) {
      this.kind = kind;
      this.provider = provider;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      FloatProvider provider = this.provider;
      float value = this.value;
      switch (this.kind) {
         case 0:
            return provider.convert(value);
         default:
            return provider.convert(value);
      }
   }
}
