/*
 * Preference change listener that notifies one store's listeners when that store's key changes,
 * depending on kind. Kind 0 watches "tasks" on a task store. Any other kind watches "messages" on
 * a message store.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.jvm.functions.Function0;

public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final Object target;
   public final int kind;

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
      switch (this.kind) {
         case 0: {
            AgentTaskStore store = (AgentTaskStore) this.target;
            // A null key never matches, so no listener runs for it. Listeners receive no arguments
            // and must reread the data.
            if ("tasks".equals(key)) {
               // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners may add or remove
               // themselves during the loop.
               for (Function0 listener : (CopyOnWriteArraySet<Function0>) store.changeListeners) {
                  listener.invoke();
               }
            }
            return;
         }
         default: {
            MessageStore uploads = (MessageStore) this.target;
            if ("messages".equals(key)) {
               for (Function0 listener : (CopyOnWriteArraySet<Function0>) (CopyOnWriteArraySet) uploads.listeners) {
                  listener.invoke();
               }
            }
            return;
         }
      }
   }

   public PreferenceListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }
}
