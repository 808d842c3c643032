// Stand-in for Room's SupportSQLiteOpenHelper.Factory (androidx.sqlite.db, Android's build only); plain.
package unnamed;

public interface OpenHelperFactory {
    OpenHelper openDatabase(OpenHelperConfiguration configuration);
}
