// Stand-in for Room's RoomSQLiteQuery (acquire and release; Room's pooled query is Android-only in room-runtime-jvm),
// plain: it holds the query's SQL and argument count, and release has no pool to return to.
package unnamed;

public final class SqlStatement {
    public final String sql;
    public final int argCount;

    private SqlStatement(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
    }

    /**
     * Room's acquire takes the SQL first and can reuse a pooled query, but this one always makes a
     * new one.
     */
    public static SqlStatement acquire(int argCount, String sql) {
        return new SqlStatement(sql, argCount);
    }

    public void release() {
    }
}
