/*
 * Holds one fixed set of slider arguments and, when invoked with a Composer, calls Sliders.slider
 * with exactly those values, so the same slider call can be run again later from what was
 * captured.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class BoundInvoker implements Function2 {
   public final float scale;
   public final Modifier sink;
   public final SliderOptions options;
   public final Function0 listener;
   public final SliderState state;
   public final Consumer2 progressCallback;
   public final boolean enabled;
   public final Tracker tracker;

   public BoundInvoker(float scale, Consumer2 progressCallback, Modifier sink, boolean enabled, SliderOptions options, Function0 listener, SliderState state, Tracker tracker, int changed) {
      this.scale = scale;
      this.progressCallback = progressCallback;
      this.sink = sink;
      this.enabled = enabled;
      this.options = options;
      this.listener = listener;
      this.state = state;
      this.tracker = tracker;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      int flags = ColorUtil.updateChangedFlags(385);
      // The second invoke argument is ignored; the flags come from updateChangedFlags on a fixed
      // constant rather than from any parameter, and the return value is always Unit.
      Sliders.slider(this.scale, this.progressCallback, this.sink, this.enabled, this.options, this.listener, this.state, this.tracker, composer, flags);
      return Unit.INSTANCE;
   }
}
