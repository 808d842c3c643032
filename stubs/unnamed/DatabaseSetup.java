// Stand-in for Room's DatabaseConfiguration (Android's), plain: the settings the builder resolved.
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Keeps only these settings, with journalMode as a plain int, whereas Room's DatabaseConfiguration
 * holds a JournalMode enum, more settings and an isMigrationRequired check that this stub lacks.
 */
public final class DatabaseSetup {
    public final Context context;
    public final String name;
    public final FactoryEntry openHelperFactory;
    public final MigrationContainer migrationContainer;
    public final List callbacks;
    public final boolean allowMainThreadQueries;
    public final int journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean requireMigration;
    public final boolean allowDestructiveOnDowngrade;
    public final Set migrationVersions;
    public final List typeConverters;
    public final List autoMigrationSpecs;

    public DatabaseSetup(Context context, String name, FactoryEntry openHelperFactory, MigrationContainer migrationContainer,
            List callbacks, boolean allowMainThreadQueries, int journalMode, Executor queryExecutor,
            Executor transactionExecutor, boolean requireMigration, boolean allowDestructiveOnDowngrade,
            Set migrationVersions, List typeConverters, List autoMigrationSpecs) {
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
        this.migrationContainer = migrationContainer;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.requireMigration = requireMigration;
        this.allowDestructiveOnDowngrade = allowDestructiveOnDowngrade;
        this.migrationVersions = migrationVersions;
        this.typeConverters = typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs;
    }
}
