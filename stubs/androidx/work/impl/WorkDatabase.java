// Stand-in for WorkManager's Room database (androidx.work.impl.WorkDatabase), one per androidx.work.WorkManager stand-in
// (its workDatabase; unnamed.WorkManager hands on the same one). It holds what the callers in the build use: the
// preference table, as a map, and the RoomDatabase members the copies call under their shrunk names (b
// assertNotSuspendingTransaction, c beginTransaction, p setTransactionSuccessful, k endTransaction, u workSpecDao,
// runInTransaction, m query), which room-runtime-jvm 2.8.4 does not have (they are Android-only there). Those hand on to
// Android's SQLite: an in-memory database opened on first use with WorkManager's tables as far as they are read or
// written here (WorkManager's columns and defaults): workspec (the columns of WorkSpecStore and of WorkSpecReader's
// work-info query, and worker_class_name and input, from which the androidx.work stand-in runs the work), worktag,
// workname (unique work), dependency (work appended to a unique chain) and workprogress. The androidx.work stand-in
// keeps every record of work there; Data is stored as unnamed.WorkData's bytes.
// DensityUtil.createWorkDatabase (Room's RoomDatabase.Builder.build inlined) also sets and reads RoomDatabase's fields and
// generated members under their shrunk names (e invalidationTracker, h autoMigrationSpecs, d openHelper, g callbacks,
// b queryExecutor, c_2 transactionExecutor, f allowMainThreadQueries, l typeConverters; e createOpenHelper, h
// getOpenHelper, i getRequiredAutoMigrationSpecs, g getAutoMigrations, j getRequiredTypeConverters, r unwrapOpenHelper,
// m query): plain, as this database needs no auto migrations or converters and opens no helper.
package androidx.work.impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Callable;

import unnamed.ChangeTracker;
import unnamed.DatabaseOpenHelper;
import unnamed.DatabaseSetup;
import unnamed.OpenHelper;
import unnamed.Preference;
import unnamed.SqlStatement;
import unnamed.WorkSpecStore;
import unnamed.wu2;

public class WorkDatabase {
    private final PreferenceDao preferenceDao = new PreferenceDao();
    private SQLiteDatabase sqlite;
    private WorkSpecStore workSpecStore;
    /** RoomDatabase's invalidation tracker; none here. */
    public ChangeTracker e;
    /** autoMigrationSpecs, by spec class. */
    public final Map h = new LinkedHashMap();
    /** The open helper built from the database setup. */
    public OpenHelper d;
    /** The setup's callbacks. */
    public List g;
    /** queryExecutor. */
    public Executor b;
    /** transactionExecutor. */
    public Executor c_2;
    /** allowMainThreadQueries. */
    public boolean f;
    /** typeConverters, by converter class. */
    public final Map l = new LinkedHashMap();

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

    /** RoomDatabase.query(SupportSQLiteQuery): a Room query (DispatchHolder's tag query) run with its bound values. */
    public Cursor m(wu2 query) {
        return query(query.sql, query.args);
    }

    /** RoomDatabase.query(SupportSQLiteQuery): the statement's SQL; callers bind no values. */
    public Cursor m(SqlStatement statement) {
        return query(statement.sql, null);
    }

    /** createOpenHelper: a helper on the setup's context and name (the tables live in sqlite() here). */
    public OpenHelper e(DatabaseSetup setup) {
        return new DatabaseOpenHelper(setup.context, setup.name, null, false, false);
    }

    /** getOpenHelper. */
    public OpenHelper h() {
        return d;
    }

    /** getRequiredAutoMigrationSpecs: none. */
    public Set i() {
        return new LinkedHashSet();
    }

    /** getAutoMigrations: none. */
    public List g(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    /** getRequiredTypeConverters: none. */
    public Map j() {
        return new LinkedHashMap();
    }

    /** unwrapOpenHelper: the helper when it is of the class; no helper here wraps another. */
    public static Object r(Class type, OpenHelper helper) {
        return type.isInstance(helper) ? helper : null;
    }

    private synchronized SQLiteDatabase sqlite() {
        if (sqlite == null) {
            sqlite = SQLiteDatabase.create(null);
            sqlite.execSQL("CREATE TABLE workspec (id TEXT NOT NULL PRIMARY KEY, state INTEGER NOT NULL,"
                    + " worker_class_name TEXT NOT NULL, input BLOB NOT NULL DEFAULT x'',"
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
            sqlite.execSQL("CREATE TABLE workname (name TEXT NOT NULL, work_spec_id TEXT NOT NULL, PRIMARY KEY(name, work_spec_id))");
            sqlite.execSQL("CREATE TABLE dependency (work_spec_id TEXT NOT NULL, prerequisite_id TEXT NOT NULL,"
                    + " PRIMARY KEY(work_spec_id, prerequisite_id))");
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

    // RoomDatabase.query(SupportSQLiteQuery) for the merged TaggedWrapper's dependency query (kind 0).

    /** Runs the query with its bound arguments. */
    public Cursor m(unnamed.QueryStatement query) {
        return query(query.sql, query.arguments);
    }
}
