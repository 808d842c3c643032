/*
 * Holds what an update download needs: the target directory, fixed at the updates folder of the
 * application context's cache, and the HTTP client taken from the settings options. Nothing here
 * creates the directory.
 */
package unnamed;

import android.content.Context;
import java.io.File;

/**
 * The APK update downloader: the new version's APK is downloaded into {@link #directory} (as
 * braledex-minutes-VERSION.apk, through a hidden temporary file, SuspendBlock's case 1) with the
 * update source's HTTP client. The directory lies in the app's cache, which the app's file
 * provider shares (cache-path), so the installer can be handed the file.
 */
public final class AudioSettings {
    public final File directory;
    public final HttpClient httpClient;

    public AudioSettings(Context context, SettingsOptions source) {
        this.directory = new File(context.getApplicationContext().getCacheDir(), "updates");
        this.httpClient = source.client;
    }
}
