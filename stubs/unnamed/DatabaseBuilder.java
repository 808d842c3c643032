// Stand-in for Room's RoomDatabase.Builder (Android's; room-runtime-jvm's builder differs): the settings that
// WorkManager's database set-up writes and reads. journalMode is JournalMode's ordinal + 1 (1 automatic, 2 truncate,
// 3 write-ahead logging); autoCloseTimeout is -1 when auto-closing is off.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class DatabaseBuilder {
    public final Context context;
    public final String name;
    public final ArrayList callbacks = new ArrayList();
    public final ArrayList typeConverters = new ArrayList();
    public final ArrayList autoMigrationSpecs = new ArrayList();
    public final MigrationContainer migrationContainer = new MigrationContainer();
    /** Start and end versions of every migration added. */
    public final Set migrationVersions = new LinkedHashSet();
    /** fallbackToDestructiveMigrationFrom's versions; null when none were given. */
    public HashSet destructiveStartVersions;
    public FactoryEntry openHelperFactory;
    public Executor queryExecutor;
    public Executor transactionExecutor;
    public boolean allowMainThreadQueries;
    public boolean requireMigration = true;
    public boolean allowDestructiveOnDowngrade;
    public int journalMode = 1;
    public long autoCloseTimeout = -1L;

    public DatabaseBuilder(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /**
     * Takes one migration, unlike Room's addMigrations, which takes several at once.
     */
    public DatabaseBuilder addMigration(MigrationStep migration) {
        migrationVersions.add(migration.startVersion);
        migrationVersions.add(migration.endVersion);
        migrationContainer.add(migration);
        return this;
    }
}
