// Stand-in for Room's RoomSQLiteQuery under the shrunk name DispatchHolder's WorkManager kind uses: h acquires a query
// for its SQL, r binds a string, j releases it; WorkDatabase's m runs it on the stand-in's SQLite.
package unnamed;

public final class wu2 {
    public final String sql;
    public final String[] args;

    private wu2(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static wu2 h(int argCount, String sql) {
        return new wu2(sql, argCount);
    }

    public void r(int index, String value) {
        args[index - 1] = value;
    }

    /**
     * Unlike Room's release, nothing goes back to the shared query pool.
     */
    public void j() {
    }
}
