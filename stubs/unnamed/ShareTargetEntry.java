// Stand-in for an item of Compose's text context menu (key, label, icon, click; renamed library code). Plain.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ShareTargetEntry {
    public final Object key;
    public final String label;
    public final int icon;
    public final Function0<?> onClick;

    public ShareTargetEntry(Object key, String label, int icon, Function0<?> onClick) {
        this.key = key;
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
    }
}
