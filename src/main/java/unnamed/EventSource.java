/*
 * Abstract base that holds an active flag, a copy-on-write listener list and an optional
 * subscription callback; subclasses must implement execute and may override the empty hooks.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function0;

public abstract class EventSource {
   public boolean active;
   public final CopyOnWriteArrayList listeners;
   public Function0 subscription;

   public EventSource(boolean active) {
      this.active = active;
      this.listeners = new CopyOnWriteArrayList();
   }

   public void onItem(GestureEvent event) {
   }

   public void onSubscribe(GestureEvent event) {
   }

   public abstract void execute();

   public void onStart() {
   }
}
