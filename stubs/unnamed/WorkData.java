// Stand-in for androidx.work.Data under the shrunk name that WorkSpecReader's copy of the work-info query uses, holding
// the androidx.work.Data stand-in. Only empty bytes are read: nothing in this build serializes Data into the WorkDatabase
// stand-in's tables, so other bytes are refused rather than decoded by a guessed format.
package unnamed;

import androidx.work.Data;

public final class WorkData {
    public final Data data;

    private WorkData(Data data) {
        this.data = data;
    }

    public static WorkData fromBytes(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return new WorkData(Data.EMPTY);
        }
        throw new UnsupportedOperationException("stored Data bytes are not read by this stand-in");
    }
}
