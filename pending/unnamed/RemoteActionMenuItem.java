package unnamed;

import android.view.textclassifier.TextClassification;

/**
 * Context menu item backed by one remote action of a text classification, chosen by index.
 */
public final class RemoteActionMenuItem extends TextContextMenuItemBase {
    public final int index;
    public final TextClassification textClassification;

    public RemoteActionMenuItem(Object key, TextClassification textClassification, int i) {
        super(key);
        this.textClassification = textClassification;
        this.index = i;
    }

    @Override
    public final String toString() {
        // The label printed here differs from the class name, so search logs for this text.
        StringBuilder sb = new StringBuilder("TextContextMenuRemoteActionItem(key=");
        sb.append(this.key);
        sb.append(", textClassification=");
        sb.append(this.textClassification);
        sb.append(", index=");
        return StringHelper.finishWithInt(sb, this.index, ')');
    }
}
