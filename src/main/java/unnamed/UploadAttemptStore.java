/*
 * Holds only the application context it was built with, and has no methods.
 */
package unnamed;

import android.content.Context;

/**
 * The upload attempts that the diagnostics export is given alongside the recording library. The
 * export takes it from the service container; no present line reads from it.
 */
public final class UploadAttemptStore {
    public final Context context;

    /**
     * A null context throws NullPointerException here.
     */
    public UploadAttemptStore(Context context) {
        // The application context keeps the store from holding an Activity.
        this.context = context.getApplicationContext();
    }
}
