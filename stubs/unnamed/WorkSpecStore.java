// Stand-in for WorkManager's WorkSpecDao (Room's WorkSpecDao_Impl) under the name the copies use, over the workspec
// table of the WorkDatabase stand-in (only the columns these copies touch) and its worktag and workprogress tables,
// where the androidx.work stand-in keeps its work. State is stored as WorkManager stores it (0 ENQUEUED ... 5
// CANCELLED) and handed to and from the copies as WorkInfo.State's ordinal + 1, as WorkTypeConverters does.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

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
            return cursor.moveToFirst() ? WorkTypeConverters.toState(cursor.getInt(0)) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * WorkSpecDao.setState returns the number of rows it updated; this stub discards
     * executeUpdateDelete's count and returns nothing.
     */
    public void setState(int state, String id) {
        update("UPDATE workspec SET state=? WHERE id=?", state - 1, id);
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

    /**
     * Room's relation fetch for WorkInfoPojo.tags (__fetchRelationshipWorkTagAsjavaLangString): adds each
     * work's tags to its list in the map. The name is the copy's.
     */
    public void fillProgress(HashMap<String, ArrayList> tagsById) {
        fillRelation("SELECT tag, work_spec_id FROM worktag WHERE work_spec_id IN ", tagsById, false);
    }

    /**
     * Room's relation fetch for WorkInfoPojo.progress (__fetchRelationshipWorkProgressAsandroidxWorkData):
     * adds each work's progress Data to its list in the map. The name is the copy's.
     */
    public void fillOutputs(HashMap<String, ArrayList> progressById) {
        fillRelation("SELECT progress, work_spec_id FROM workprogress WHERE work_spec_id IN ", progressById, true);
    }

    private void fillRelation(String selectIn, HashMap<String, ArrayList> listsById, boolean data) {
        if (listsById.isEmpty()) {
            return;
        }
        String[] ids = listsById.keySet().toArray(new String[0]);
        StringBuilder sql = new StringBuilder(selectIn).append('(');
        for (int i = 0; i < ids.length; i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(')');
        // Room's generated relation fetch splits a map of more than 999 ids into batches; this
        // stub binds every id in one IN list.
        Cursor cursor = database.query(sql.toString(), ids);
        try {
            while (cursor.moveToNext()) {
                ArrayList list = listsById.get(cursor.getString(1));
                if (list != null) {
                    list.add(data ? WorkData.fromBytes(cursor.getBlob(0)).data : cursor.getString(0));
                }
            }
        } finally {
            cursor.close();
        }
    }
}
