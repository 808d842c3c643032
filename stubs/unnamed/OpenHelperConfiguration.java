// Stand-in for Room's SupportSQLiteOpenHelper.Configuration (androidx.sqlite.db, Android's build only): the
// database name and the open callback; plain.
package unnamed;

public final class OpenHelperConfiguration {
    public final String name;
    public final OpenHelperCallback callback;

    public OpenHelperConfiguration(String name, OpenHelperCallback callback) {
        this.name = name;
        this.callback = callback;
    }
}
