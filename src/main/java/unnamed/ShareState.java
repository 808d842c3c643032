/*
 * Opens the consent preferences file and leaves reading and writing its keys to the code that
 * holds prefs. That code sees the same store as every other user of that file name.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The privacy and upload consent the user has given: "privacy_consent_accepted",
 * "privacy_policy_version" and "upload_consent_accepted" in the app-wide preferences
 * "braledex_privacy_consent", the same file the upload, transcription and analysis workers check
 * before they touch the cloud.
 */
public final class ShareState {
    public final SharedPreferences prefs;

    public ShareState(Context context) {
        // Mode 0 is MODE_PRIVATE; the application context keeps the store from holding an Activity.
        this.prefs = context.getApplicationContext().getSharedPreferences("braledex_privacy_consent", 0);
    }
}
