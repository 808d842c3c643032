/*
 * Keeps, per card serial, a map from card file names to cloud recording names, stored as one JSON
 * string per serial in SharedPreferences, along with the rolling cleanup flag. Every public method
 * takes lock and then calls the private read and write, which take no lock themselves and must
 * only run while it is held. Each read builds a fresh map from the stored JSON, so callers always
 * get their own copy, and write replaces a serial's whole entry at once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The recording card's rolling cache settings and, per card serial, which card files already have
 * a cloud recording: "card_cloud_mappings:SERIAL" holds a JSON object from the card file's name to
 * the cloud recording it was uploaded as. "rolling_cleanup_enabled" says whether card originals may
 * be deleted once their cloud copy is confirmed. Every read-modify-write runs under lock.
 */
public final class CloudMappingStore {
    public final SharedPreferences prefs;
    /**
     * Guards every read-modify-write of prefs; read and write rely on their caller already holding
     * it.
     */
    public final Object lock = new Object();

    public CloudMappingStore(Context context) {
        // Mode 0 is MODE_PRIVATE; the application context keeps the store from holding an Activity.
        this.prefs = context.getApplicationContext().getSharedPreferences("recording_card_cloud_mappings", 0);
    }

    /** The rolling cache is on: card originals already in the cloud may be deleted. Off by default. */
    public final boolean isAvailable() {
        synchronized (this.lock) {
            // This class never writes the flag, so a missing key reads as false.
            return this.prefs.getBoolean("rolling_cleanup_enabled", false);
        }
    }

    /** Every mapping stored for the card with this serial, file name to cloud recording. */
    public final Map<String, String> mappingsFor(String serial) {
        synchronized (this.lock) {
            return read(serial);
        }
    }

    /**
     * The mappings of the named files on the card with this serial. Mappings of files no longer
     * named are dropped from the store, so the stored set follows the card's current files.
     */
    public final Map<String, String> loadNames(String serial, Collection<String> names) {
        synchronized (this.lock) {
            Map<String, String> stored = read(serial);
            Map<String, String> kept = new LinkedHashMap<>();
            for (Map.Entry<String, String> entry : stored.entrySet()) {
                if (names.contains(entry.getKey())) {
                    kept.put(entry.getKey(), entry.getValue());
                }
            }
            // The store is rewritten only when something was dropped. Stored {a:x, b:y} with names
            // [a] keeps {a:x}; the sizes 2 and 1 differ, so the entry is rewritten. With names [a,
            // b], nothing is written.
            if (kept.size() != stored.size()) {
                write(serial, kept);
            }
            return kept;
        }
    }

    /** Forgets the mappings of files that were deleted from the card with this serial. */
    public final void saveNames(String serial, Collection<String> deletedNames) {
        synchronized (this.lock) {
            Map<String, String> stored = read(serial);
            // removeAll on the fresh map's key set removes those entries from it and returns true
            // only if one was present, so an unchanged store is never rewritten.
            if (stored.keySet().removeAll(deletedNames)) {
                write(serial, stored);
            }
        }
    }

    private Map<String, String> read(String serial) {
        Map<String, String> mappings = new LinkedHashMap<>();
        // A serial with no stored entry yields an empty map.
        String json = this.prefs.getString("card_cloud_mappings:" + serial, null);
        if (json == null) {
            return mappings;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                // optString turns non-string JSON values into their text form, so only blank names
                // or values are dropped by the check below.
                String cloudName = object.optString(name, "");
                // Blank entries carry no cloud recording and are skipped.
                if (!name.isBlank() && !cloudName.isBlank()) {
                    mappings.put(name, cloudName);
                }
            }
        } catch (Exception e) {
            // An unreadable entry counts as no mappings.
            mappings.clear();
        }
        return mappings;
    }

    private void write(String serial, Map<String, String> mappings) {
        String key = "card_cloud_mappings:" + serial;
        SharedPreferences.Editor editor = this.prefs.edit();
        // An empty map removes the key, so a card with no mappings leaves no entry behind and a
        // later read returns an empty map.
        if (mappings.isEmpty()) {
            editor.remove(key);
        } else {
            editor.putString(key, new JSONObject(mappings).toString());
        }
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
    }

    // written by ChatRoomRepository.submit.
    /** Adds mappings (card file name to cloud recording) for the card with this serial. */
    public final void putMappings(String serial, Map<String, String> mappings) {
        synchronized (this.lock) {
            Map<String, String> stored = read(serial);
            // putAll overwrites an existing mapping for the same file name: stored {a:x} plus
            // {a:z, b:y} gives {a:z, b:y}.
            stored.putAll(mappings);
            write(serial, stored);
        }
    }
}
