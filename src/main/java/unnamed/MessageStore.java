/*
 * Persists app notifications as one JSON array string under the "messages" key in
 * SharedPreferences. loadMessages parses every stored object into a message and falls back to an
 * empty list on any error. saveMessages writes the whole list back, replacing what was stored.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.EmptyList;
import kotlin.Result;

public final class MessageStore {
   public final Object preferences;
   public volatile boolean isInitialized;
   public final Serializable listeners;
   public final Object changeNotifier;

   public MessageStore() {
      this.preferences = new CardSession(4);
      this.listeners = new LinkedHashMap<>();
      this.changeNotifier = new LinkedHashSet<>();
   }

   public MessageStore(Context context) {
      // Mode 0 is MODE_PRIVATE.
      this.preferences = context.getApplicationContext()
              .getSharedPreferences("braledex_app_messages", 0);
      this.listeners = new CopyOnWriteArraySet<>();
      this.changeNotifier = new PreferenceListener(1, this);
   }

   /**
    * Null is ignored, and a failure while closing comes back wrapped in a RuntimeException.
    */
   public static void closeQuietly(AutoCloseable autoCloseable) {
      if (autoCloseable != null) {
         try {
            HashCombiner.closeResource(autoCloseable);
         } catch (Exception exception) {
            throw new RuntimeException(exception);
         }
      }
   }

   public List loadMessages() {
      Object runCatching;
      try {
         // A missing key reads as "[]", which gives an empty list.
         JSONArray jsonArray = new JSONArray(((SharedPreferences) this.preferences)
                 .getString("messages", "[]"));
         SectionList result = ActiveScreenResolver.newListBuilder();
         int i = 0;
         int length = jsonArray.length();
         while (i < length) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            jsonObject.getClass();
            result.add(ComposedModifier.messageFromJson(jsonObject));
            ++i;
         }
         runCatching = ActiveScreenResolver.build(result);
      } catch (Throwable exception) {
         runCatching = new Result.Failure(exception);
      }
      return (List) (runCatching instanceof Result.Failure ? EmptyList.INSTANCE : runCatching);
   }

   public void saveMessages(List messages) {
      try {
         SharedPreferences.Editor edit = ((SharedPreferences) preferences).edit();
         ArrayList jsonObjects = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(messages));
         for (AppNotification message : (List<AppNotification>) messages) {
            JSONObject put = new JSONObject().put("id", message.id)
                    .put("type", message.type.name())
                    .put("title", message.title)
                    .put("body", message.body)
                    .put("createdAt", message.createdAt.toString());
            Instant readAt = message.readAt;
            // org.json drops a key that is put with a null value, so an unread message is stored
            // with no readAt key.
            JSONObject object = put.put("readAt", readAt != null ? readAt.toString() : null)
                    .put("recordingId", message.recordingId)
                    .put("taskIntentId", message.taskIntentId)
                    .put("versionCode", message.versionCode);
            object.getClass();
            jsonObjects.add(object);
         }
         // commit writes synchronously before it returns.
         edit.putString("messages", new JSONArray(jsonObjects).toString()).commit();
      } catch (Throwable th) {
         // The original throwable, checked or not, is rethrown as it is rather than wrapped.
         throw rethrowUnchecked(th);
      }
   }

   /**
    * The unchecked cast to T lets a checked throwable escape without a throws clause, and the
    * RuntimeException return type lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
