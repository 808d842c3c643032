// Stand-in for SupportSQLiteOpenHelper.Factory (androidx.sqlite's Android framework helper factory, not served), the
// type of Room's open-helper factory; nothing here calls into it.
package unnamed;

public interface FactoryEntry {
}
