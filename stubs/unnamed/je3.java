// Stand-in for the shrunk Room shared statement that DispatchHolder's WorkManager kind builds on its
// WorkDatabase_Impl (variant 20); plain, as no job runs through it.
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class je3 {
    public final WorkDatabase_Impl a;
    public final int b;

    public je3(WorkDatabase_Impl database, int variant) {
        this.a = database;
        this.b = variant;
    }
}
