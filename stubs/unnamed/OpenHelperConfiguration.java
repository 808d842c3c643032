// Stand-in for Room's SupportSQLiteOpenHelper.Configuration (androidx.sqlite.db, Android's build only): the
// context, the database name, the open callback and the two open options (no-backup directory, data loss on
// recovery) that the framework factory (MultiPurposeHandler's open-helper kind) hands to its helper; plain.
package unnamed;

import android.content.Context;

public final class OpenHelperConfiguration {
    public final Context context;
    public final String name;
    public final OpenHelperCallback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public OpenHelperConfiguration(Context context, String name, OpenHelperCallback callback,
            boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
