// Stand-in for Room's SupportSQLiteOpenHelper.Factory (androidx.sqlite.db, Android's build only); plain. Extends FactoryEntry,
// the other stand-in for the same Factory (the type of Room's builder field), so a factory of this kind can be set there.
package unnamed;

public interface OpenHelperFactory extends FactoryEntry {
    OpenHelper openDatabase(OpenHelperConfiguration configuration);
}
