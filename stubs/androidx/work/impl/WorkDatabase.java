// Stand-in for WorkManager's Room database (androidx.work.impl.WorkDatabase). The androidx.work stand-in keeps its
// records in memory, so this holds only what the callers in the build use: the preference table, as a map, and the
// RoomDatabase members the copies call under their shrunk names (b assertNotSuspendingTransaction, c beginTransaction,
// p setTransactionSuccessful, k endTransaction, u workSpecDao, runInTransaction), which room-runtime-jvm 2.8.4 does
// not have (they are Android-only there). Those hand on to Android's SQLite: an in-memory database opened on first
// use with a workspec table of the columns WorkSpecStore and the work-info query of WorkSpecReader read, and the
// worktag and workprogress tables that query's relations read (WorkManager's columns and defaults).
package androidx.work.impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import unnamed.Preference;
import unnamed.WorkSpecStore;

public class WorkDatabase {
    private final PreferenceDao preferenceDao = new PreferenceDao();
    private SQLiteDatabase sqlite;
    private WorkSpecStore workSpecStore;

    public PreferenceDao preferenceDao() {
        return preferenceDao;
    }

    /** RoomDatabase.assertNotSuspendingTransaction: nothing here opens a suspending (coroutine) transaction. */
    public void b() {
    }

    /** RoomDatabase.beginTransaction. */
    public void c() {
        sqlite().beginTransaction();
    }

    /** RoomDatabase.setTransactionSuccessful. */
    public void p() {
        sqlite().setTransactionSuccessful();
    }

    /** RoomDatabase.endTransaction. */
    public void k() {
        sqlite().endTransaction();
    }

    public <V> V runInTransaction(Callable<V> body) {
        c();
        try {
            V result = body.call();
            p();
            return result;
        } catch (Exception e) {
            throw WorkDatabase.<RuntimeException>rethrow(e);
        } finally {
            k();
        }
    }

    /** workSpecDao(). */
    public synchronized WorkSpecStore u() {
        if (workSpecStore == null) {
            workSpecStore = new WorkSpecStore(this);
        }
        return workSpecStore;
    }

    public SQLiteStatement compileStatement(String sql) {
        return sqlite().compileStatement(sql);
    }

    public Cursor query(String sql, String[] args) {
        return sqlite().rawQuery(sql, args);
    }

    private synchronized SQLiteDatabase sqlite() {
        if (sqlite == null) {
            sqlite = SQLiteDatabase.create(null);
            sqlite.execSQL("CREATE TABLE workspec (id TEXT NOT NULL PRIMARY KEY, state INTEGER NOT NULL,"
                    + " run_attempt_count INTEGER NOT NULL DEFAULT 0, stop_reason INTEGER NOT NULL DEFAULT -256,"
                    + " output BLOB NOT NULL DEFAULT x'', generation INTEGER NOT NULL DEFAULT 0,"
                    + " required_network_type INTEGER NOT NULL DEFAULT 0, required_network_request BLOB NOT NULL DEFAULT x'',"
                    + " requires_charging INTEGER NOT NULL DEFAULT 0, requires_device_idle INTEGER NOT NULL DEFAULT 0,"
                    + " requires_battery_not_low INTEGER NOT NULL DEFAULT 0, requires_storage_not_low INTEGER NOT NULL DEFAULT 0,"
                    + " trigger_content_update_delay INTEGER NOT NULL DEFAULT -1, trigger_max_content_delay INTEGER NOT NULL DEFAULT -1,"
                    + " content_uri_triggers BLOB NOT NULL DEFAULT x'', initial_delay INTEGER NOT NULL DEFAULT 0,"
                    + " interval_duration INTEGER NOT NULL DEFAULT 0, flex_duration INTEGER NOT NULL DEFAULT 0,"
                    + " backoff_policy INTEGER NOT NULL DEFAULT 0, backoff_delay_duration INTEGER NOT NULL DEFAULT 30000,"
                    + " last_enqueue_time INTEGER NOT NULL DEFAULT -1, period_count INTEGER NOT NULL DEFAULT 0,"
                    + " next_schedule_time_override INTEGER NOT NULL DEFAULT 9223372036854775807)");
            sqlite.execSQL("CREATE TABLE worktag (tag TEXT NOT NULL, work_spec_id TEXT NOT NULL, PRIMARY KEY(tag, work_spec_id))");
            sqlite.execSQL("CREATE TABLE workprogress (work_spec_id TEXT NOT NULL PRIMARY KEY, progress BLOB NOT NULL)");
        }
        return sqlite;
    }

    /** Rethrows a checked exception from the body unchanged, as Room does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable throwable) throws T {
        throw (T) throwable;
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
