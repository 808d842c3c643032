/*
 * An immutable value for one found update. The constructor takes forced before notes, unlike the
 * field order, and keeps the notes list it is given without copying it.
 */
package unnamed;

import java.util.List;

/**
 * An app update that the update check found: its version id, title and release notes, and whether
 * it is forced (a forced update keeps its prompt open until it is installed). The version manifest
 * (TaggedWrapper's fetchUpdateInfo) also gives the APK's address and its SHA-256 digest, which the
 * APK download (SuspendBlock's case 1, which names this class ApkInfo) fetches and checks.
 */
public final class UpdateInfo {
    /** The version code (the manifest's versionCode). */
    public final int id;
    /** The version name (the manifest's versionName). */
    public final String title;
    /** The APK's https address (the manifest's apkUrl). */
    public final String url;
    /** The APK's SHA-256 digest, lower-case hex (the manifest's sha256). */
    public final String checksum;
    /**
     * Release notes in the manifest's order. The update check uses the first as the inbox message
     * body and a fixed text when the list is empty.
     */
    public final List<String> notes;
    public final boolean forced;

    /**
     * url and checksum are both Strings, so swapping them in a call compiles without complaint.
     */
    public UpdateInfo(int id, String title, String url, String checksum, boolean forced, List<String> notes) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.checksum = checksum;
        this.notes = notes;
        this.forced = forced;
    }
}
