// Stand-in for Room's RoomSQLiteQuery under the shrunk name the copies use: a query's SQL and its bound arguments,
// handed to the WorkDatabase stand-in by ActiveScreenResolver.query (Room's DBUtil.query). Room pools these; here each
// acquire makes a new one and release drops nothing.
package unnamed;

public final class QueryStatement {
    public final String sql;
    /** The bound arguments by position (index 0 is argument 1); null where nothing is bound. */
    public final String[] arguments;

    private QueryStatement(String sql, int argumentCount) {
        this.sql = sql;
        this.arguments = new String[argumentCount];
    }

    public static QueryStatement acquire(int argumentCount, String sql) {
        return new QueryStatement(sql, argumentCount);
    }

    public void bindString(int index, String value) {
        this.arguments[index - 1] = value;
    }

    public void release() {
    }
}
