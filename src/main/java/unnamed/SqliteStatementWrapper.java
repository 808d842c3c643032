/*
 * Wraps an Android SQLiteStatement for the base class and keeps its own reference to run updates.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteStatementBase implements ProtoWriter {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement);
        this.statement = sQLiteStatement;
    }

    public final int executeUpdate() {
        // Returns the number of rows changed by the UPDATE or DELETE statement, as reported by
        // executeUpdateDelete.
        return this.statement.executeUpdateDelete();
    }
}
