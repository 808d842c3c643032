// Stand-in for WorkManager's context-holding migrations (RescheduleMigration(context, start, end), and
// WorkMigration9To10(context), 9 to 10), plain: versions and context only (see MigrationStep).
package unnamed;

import android.content.Context;

public final class MigrationV2 extends MigrationStep {
    public final Context context;

    public MigrationV2(Context context, int startVersion, int endVersion) {
        super(startVersion, endVersion);
        this.context = context;
    }

    public MigrationV2(Context context) {
        this(context, 9, 10);
    }
}
