// Stand-in for WorkManager's Room database (androidx.work.impl.WorkDatabase), plain: the androidx.work stand-in keeps
// its records in memory, so this holds only what the callers in the build use (the preference table, as a map).
package androidx.work.impl;

import java.util.HashMap;
import java.util.Map;

import unnamed.Preference;

public class WorkDatabase {
    private final PreferenceDao preferenceDao = new PreferenceDao();

    public PreferenceDao preferenceDao() {
        return preferenceDao;
    }

    /** WorkManager's PreferenceDao: long values by key. */
    public static final class PreferenceDao {
        private final Map<String, Long> values = new HashMap<>();

        public synchronized Long getLongValue(String key) {
            return values.get(key);
        }

        public synchronized void insertPreference(Preference preference) {
            values.put(preference.key, preference.value);
        }
    }
}
