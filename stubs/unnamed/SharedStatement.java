// Stand-in for Room's SharedSQLiteStatement (Android-only: room-runtime-jvm 2.8.4 has none) under the name the copies
// use: one compiled statement is shared between uses and a fresh one is compiled while it is taken. Statements are
// compiled on the WorkDatabase stand-in's Android SQLite and wrapped as FrameworkSQLiteStatement (SqliteStatementWrapper).
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatement {
    private final WorkDatabase database;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private volatile SqliteStatementWrapper statement;

    public SharedStatement(WorkDatabase database) {
        this.database = database;
    }

    /** The statement's SQL. */
    protected abstract String createQuery();

    /**
     * Room's SharedSQLiteStatement.acquire first asserts it is off the main thread, but this one
     * skips that check.
     */
    public SqliteStatementWrapper acquire() {
        if (!lock.compareAndSet(false, true)) {
            return newStatement();
        }
        if (statement == null) {
            statement = newStatement();
        }
        return statement;
    }

    public void release(SqliteStatementWrapper released) {
        if (released == statement) {
            lock.set(false);
        }
    }

    private SqliteStatementWrapper newStatement() {
        return new SqliteStatementWrapper(database.compileStatement(createQuery()));
    }
}
