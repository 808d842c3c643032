/*
 * Runs one of three deferred actions, chosen by kind, against a receiver with a request code and a
 * payload. Kind 0 delivers the payload's delegate to a registry callback, or parks it as a pending
 * result. Kind 1 reports an intent-sender exception to the registry as a result. Any other kind
 * forwards the code and payload to the receiver's target.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import java.io.Serializable;

public final class ActivityResultTask implements Runnable {
   public final Object payload;
   public final int requestCode;
   public final Object receiver;
   public final int kind;

   @Override
   public final void run() {
      int kind = this.kind;
      Object payload = this.payload;
      int requestCode = this.requestCode;
      Object receiver = this.receiver;
      switch (kind) {
         case 0: {
            ResultRegistry registry = (ActivityRegistry) receiver;
            Serializable result = (Serializable) ((RecordingManager) payload).delegate;
            // A request code with no key mapping is dropped, and nothing is stored or delivered.
            String key = (String) registry.keysByRequestCode.get(requestCode);
            if (key != null) {
               CallbackEntry entry = (CallbackEntry) registry.callbacksByKey.get(key);
               if ((entry != null ? entry.callback : null) == null) {
                  // no registered callback: keep the result until one is registered
                  registry.parsedPendingResults.remove(key);
                  registry.pendingResults.put(key, result);
               } else {
                  ResultCallback callback = entry.callback;
                  // The callback fires only if the key was still in launchedKeys. Removing it
                  // first means a second result for the same launch is ignored.
                  if (registry.launchedKeys.remove(key)) {
                     callback.onResult(result);
                  }
               }
            }
            return;
         }
         case 1: {
            ResultRegistry registry = (ActivityRegistry) receiver;
            IntentSender.SendIntentException exception = (IntentSender.SendIntentException) payload;
            // Result code 0 is the value of Activity.RESULT_CANCELED. The exception travels as an
            // extra on an intent that carries the intent-sender request action.
            registry.dispatchResult(requestCode, 0,
                  new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
            return;
         }
         // Any kind other than 0 or 1 lands here, so for those kinds the receiver must be a
         // HandlerOwner.
         default:
            ((HandlerOwner) receiver).target.dispatch(requestCode, payload);
            return;
      }
   }

   public ActivityResultTask(Object receiver, int requestCode, Object payload, int kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.requestCode = requestCode;
      this.payload = payload;
   }
}
