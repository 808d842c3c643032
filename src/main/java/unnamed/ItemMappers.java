/*
 * Holds one function; applying it to anything but an AppNotification throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The message center's mappings (SyncSuspendLambda's kind 1). */
public final class ItemMappers {
    /** A message's recording id. */
    public static final Function1<Object, String> RECORD_ID = item -> ((AppNotification) item).recordingId;

    private ItemMappers() {
    }
}
