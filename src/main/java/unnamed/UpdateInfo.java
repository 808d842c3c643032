package unnamed;

import java.util.List;

/**
 * An app update that the update check found: its version id, title and release notes, and whether
 * it is forced (a forced update keeps its prompt open until it is installed).
 */
public final class UpdateInfo {
    public final int id;
    public final String title;
    public final List<String> notes;
    public final boolean forced;

    public UpdateInfo(int id, String title, List<String> notes, boolean forced) {
        this.id = id;
        this.title = title;
        this.notes = notes;
        this.forced = forced;
    }
}
