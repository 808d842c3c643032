// Stand-in for WorkManager's WorkSpecDao (Room's WorkSpecDao_Impl) under the name the copies use, over the workspec
// table of the WorkDatabase stand-in (only the columns these copies touch), plain: the androidx.work stand-in keeps its
// own records, so no work spec is written into this table.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import androidx.work.impl.WorkDatabase;

public final class WorkSpecStore {
    public final WorkDatabase database;
    /** Adds one to the work's run attempt count; the caller binds the id and runs it in its own transaction. */
    public final SharedStatement incrementAttemptStatement;

    public WorkSpecStore(WorkDatabase database) {
        this.database = database;
        this.incrementAttemptStatement = new SharedStatement(database) {
            @Override
            protected String createQuery() {
                return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
            }
        };
    }

    /** The work's state (WorkInfo.State's ordinal + 1), 0 when there is no such work. */
    public int stateOf(String id) {
        database.b();
        Cursor cursor = database.query("SELECT state FROM workspec WHERE id=?", new String[] {id});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public void setState(int state, String id) {
        update("UPDATE workspec SET state=? WHERE id=?", state, id);
    }

    public void setStopReason(int stopReason, String id) {
        update("UPDATE workspec SET stop_reason=? WHERE id=?", stopReason, id);
    }

    private void update(String sql, long value, String id) {
        database.b();
        SQLiteStatement statement = database.compileStatement(sql);
        try {
            statement.bindLong(1, value);
            statement.bindString(2, id);
            database.c();
            try {
                statement.executeUpdateDelete();
                database.p();
            } finally {
                database.k();
            }
        } finally {
            statement.close();
        }
    }
}
