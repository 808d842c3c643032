// Part of the replacement cloud server (see CloudServer): the message center's messages per account
// (GET /messages?limit=N, newest first; POST /messages stores one, a message whose id the account already has
// is kept as it was and answered; DELETE /messages clears the account's messages). A message is the JSON that
// AgentApiClient.postNotification sends (id, type, title, body, createdAt, readAt, recordingId, taskIntentId,
// versionCode); id, type, title, body and createdAt are required. Like the app's store it keeps 200 at most.
package standin.cloud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CloudMessages {
    static final int MAX_MESSAGES = 200;

    private final Map<String, List<JSONObject>> byAccount = new HashMap<>();

    /** The account's messages, newest first, at most {@code limit} of them. */
    public synchronized JSONObject list(String account, int limit) throws JSONException {
        JSONArray items = new JSONArray();
        for (JSONObject message : messages(account)) {
            if (items.length() >= limit) {
                break;
            }
            items.put(message);
        }
        return new JSONObject().put("items", items);
    }

    /** Stores a message sent by the app (POST /messages) and answers the stored one. */
    public synchronized JSONObject post(String account, JSONObject sent) throws JSONException {
        JSONObject message = new JSONObject();
        for (String field : new String[]{"id", "type", "title", "body", "createdAt"}) {
            String value = sent.optString(field, "");
            if (sent.isNull(field) || value.isEmpty()) {
                throw new CloudError(400, "INVALID_REQUEST", "消息缺少 " + field);
            }
            message.put(field, value);
        }
        for (String field : new String[]{"readAt", "recordingId", "taskIntentId"}) {
            if (!sent.isNull(field)) {
                message.put(field, sent.getString(field));
            }
        }
        if (!sent.isNull("versionCode")) {
            message.put("versionCode", sent.getInt("versionCode"));
        }
        List<JSONObject> held = messages(account);
        for (JSONObject stored : held) {
            if (stored.getString("id").equals(message.getString("id"))) {
                return new JSONObject().put("message", stored);
            }
        }
        held.add(0, message);
        while (held.size() > MAX_MESSAGES) {
            held.remove(held.size() - 1);
        }
        return new JSONObject().put("message", message);
    }

    /** Clears the account's messages (DELETE /messages) and answers how many were removed. */
    public synchronized JSONObject clear(String account) throws JSONException {
        List<JSONObject> held = messages(account);
        int removed = held.size();
        held.clear();
        return new JSONObject().put("deleted", removed);
    }

    private List<JSONObject> messages(String account) {
        return byAccount.computeIfAbsent(account, key -> new ArrayList<>());
    }
}
