// Stand-in for Room's SupportSQLiteOpenHelper.Callback (androidx.sqlite.db, Android's build only); plain.
package unnamed;

public abstract class OpenHelperCallback {
}
