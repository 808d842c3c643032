/*
 * Holds one final Context, set once by the constructor; the class has no other state and no
 * methods.
 */
package unnamed;

import android.content.Context;

/**
 * The storage helper that StorageHealthReporter builds beside its FileSharer (its "cache" field).
 * Unidentified: no file shows more than its constructor taking a Context, and no line reads the
 * field, so it holds only that context.
 */
public final class StorageCache {
    public final Context context;

    public StorageCache(Context context) {
        this.context = context;
    }
}
