// Stand-in for the shrunk Room statement (insertion adapter) that DispatchHolder's WorkManager kind builds on its
// WorkDatabase_Impl (variant 6); plain, as no job runs through it.
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class zj0 {
    public final WorkDatabase_Impl a;
    public final int b;

    public zj0(WorkDatabase_Impl database, int variant) {
        this.a = database;
        this.b = variant;
    }
}
