// Stand-in for Room's SupportSQLiteOpenHelper (androidx.sqlite.db, Android's build only); plain: WorkManager's
// database here is the WorkDatabase stand-in on Android's in-memory SQLite, which opens no helper.
package unnamed;

public interface OpenHelper {
    /** setWriteAheadLoggingEnabled: nothing to switch, as no helper opens a database here. */
    default void setWriteAheadLoggingEnabled(boolean enabled) {
    }
}
