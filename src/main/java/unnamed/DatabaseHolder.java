/*
 * Holds a WorkDatabase. Any operation other than 1 first null-checks it through getClass, which
 * throws NullPointerException on null.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class DatabaseHolder {
    public final WorkDatabase database;

    public DatabaseHolder(WorkDatabase workDatabase, int operation) {
        switch (operation) {
            case 1:
                this.database = workDatabase;
                return;
            default:
                workDatabase.getClass();
                this.database = workDatabase;
                return;
        }
    }
}
