package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class UploadSettings {
public final SharedPreferences prefs;

/**
 * Mode 0 is MODE_PRIVATE. Using the application context keeps the preferences from holding a
 * shorter-lived Context.
 */
public UploadSettings(Context context) {
    this.prefs = context.getApplicationContext().getSharedPreferences("braledex_upload_settings", 0);
}

    // CardSyncHelper's presence check.

    /** Whether card files sync in the background ("automatic_sync_enabled", on by default). */
    public final boolean isBackgroundSyncEnabled() {
        return prefs.getBoolean("automatic_sync_enabled", true);
    }
}
