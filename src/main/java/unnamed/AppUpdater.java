/*
 * Opens its preferences file once, at construction, so everything reading prefs through one
 * instance shares the same SharedPreferences. MODE_PRIVATE keeps that file to this app.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app update's installer side (RecordingViewModel.appUpdater): the context that starts the system
 * installer and the preferences that keep the latest version code known ("latest_known_version_code",
 * ActionLambda kinds 4 to 6). The preferences' file name is chosen in the style of the app's others.
 */
public final class AppUpdater {
    public final Context context;
    public final SharedPreferences prefs;

    public AppUpdater(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("braledex_app_update", Context.MODE_PRIVATE);
    }
}
