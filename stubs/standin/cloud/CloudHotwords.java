// Part of the replacement server for the cloud API (see CloudServer): each account's transcription hotwords, one list
// shared by the app and the cloud side (GET and PUT /hotwords), with a revision. A PUT replaces the list and names the
// revision it was made against (expectedRevision); one made against an older revision is refused (409
// HOTWORDS_REVISION_CONFLICT) and changes nothing. Blank words are dropped, the rest trimmed and kept once each, at most
// 500 (the count the app shows). The sync status is "synced" once a list has been saved, "none" before (chosen).
package standin.cloud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CloudHotwords {
    public static final int MAX_WORDS = 500;

    private static final class Hotwords {
        List<String> words = new ArrayList<>();
        long revision = 0L;
    }

    private final Map<String, Hotwords> lists = new HashMap<>();

    public synchronized JSONObject get(String account) throws JSONException {
        return toJson(lists.computeIfAbsent(account, name -> new Hotwords()));
    }

    public synchronized JSONObject put(String account, JSONObject change) throws JSONException {
        Hotwords hotwords = lists.computeIfAbsent(account, name -> new Hotwords());
        if (change.getLong("expectedRevision") != hotwords.revision) {
            throw new CloudError(409, "HOTWORDS_REVISION_CONFLICT", "热词已在其他端更新");
        }
        JSONArray sent = change.getJSONArray("words");
        LinkedHashSet<String> words = new LinkedHashSet<>();
        for (int i = 0; i < sent.length(); i++) {
            String word = sent.getString(i).trim();
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        if (words.size() > MAX_WORDS) {
            throw new CloudError(422, "INVALID_REQUEST", "热词最多 " + MAX_WORDS + " 个");
        }
        hotwords.words = new ArrayList<>(words);
        hotwords.revision++;
        return toJson(hotwords);
    }

    /** The account's words as stored. */
    public synchronized List<String> words(String account) {
        Hotwords hotwords = lists.get(account);
        return hotwords == null ? new ArrayList<>() : new ArrayList<>(hotwords.words);
    }

    private static JSONObject toJson(Hotwords hotwords) throws JSONException {
        return new JSONObject().put("words", new JSONArray(hotwords.words)).put("revision", hotwords.revision)
                .put("syncStatus", hotwords.revision == 0L ? "none" : "synced");
    }
}
