/*
 * Provides a per-installation ID kept in private SharedPreferences and created as a random UUID on
 * first use. One static lock serializes every read and write, so concurrent first calls cannot
 * each store a different ID.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;
import kotlin.Result;

public abstract class InstallationIdentity {
    public static final Object LOCK = new Object();
    /**
     * Created once per class load, so it changes on each process start; it is returned whenever
     * the preferences cannot be read or written.
     */
    public static final String PROCESS_FALLBACK_ID = "process_fallback_" + UUID.randomUUID();

    /**
     * Returns the stored installation ID, creating and persisting a new one when none is stored
     * or the stored one is not a valid UUID. Falls back to a per-process ID if anything fails.
     */
    public static final String getInstallationId(final Context context) {
        // A null context throws NullPointerException here, before the lock is taken.
        context.getClass();
        String id;
        synchronized (LOCK) {
            Object result;
            resolved:
            {
                try {
                    final SharedPreferences sharedPreferences = context.getApplicationContext()
                            .getSharedPreferences("recording_installation_identity", 0);
                    // Stays null when the stored value fails to parse as a UUID, so control falls
                    // through to generating a replacement.
                    result = null;
                    final String stored = sharedPreferences.getString("installation_instance_id", null);
                    if (stored != null) {
                        Object parsed;
                        try {
                            parsed = UUID.fromString(stored);
                        } catch (Throwable e) {
                            parsed = new Result.Failure(e);
                        }
                        // For example, a stored "abc" fails to parse, result stays null, and a new
                        // UUID overwrites it; a value that does parse is returned exactly as it
                        // was stored.
                        if (!(parsed instanceof Result.Failure)) {
                            result = stored;
                        }
                        if (result != null) {
                            // Leaves the labelled block with the stored string, skipping
                            // generation and the write.
                            break resolved;
                        }
                    }
                    final String generated = UUID.randomUUID().toString();
                    result = generated;
                    // commit writes synchronously; a false return becomes an exception, so the
                    // caller gets the fallback instead of an ID that was never saved.
                    if (!sharedPreferences.edit().putString("installation_instance_id", generated).commit()) {
                        throw new IllegalStateException("Check failed.");
                    }
                } catch (Throwable e) {
                    result = new Result.Failure(e);
                }
            }
            // Any failure caught above maps to the process fallback; otherwise result holds the
            // stored or generated ID.
            id = (String) (ResultUtils.exceptionOrNull(result) != null ? PROCESS_FALLBACK_ID : result);
        }
        return id;
    }
}
