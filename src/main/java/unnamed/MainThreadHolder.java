package unnamed;

import android.os.Looper;

public abstract class MainThreadHolder {
    // -1 when the main thread could not be read
    public static final long mainThreadId;

    static {
        long j;
        try {
            // Any failure reading the main looper leaves the id at -1 instead of failing class
            // initialization.
            Thread thread = Looper.getMainLooper().getThread();
            j = thread.getId();
        } catch (Exception unused) {
            j = -1;
        }
        mainThreadId = j;
    }
}
