/*
 * Text context-menu entry that carries a TextClassification and an int index along with the key
 * held by the superclass.
 */
package unnamed;

import android.view.textclassifier.TextClassification;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;

public final class RemoteActionMenuItem extends TextContextMenuComponent {
    public final int index;
    public final TextClassification textClassification;

    public RemoteActionMenuItem(Object key, TextClassification textClassification, int i) {
        super(key);
        this.textClassification = textClassification;
        this.index = i;
    }

    @Override
    public final String toString() {
        // The printed label is TextContextMenuRemoteActionItem, not the class name, so logs show
        // that name.
        StringBuilder sb = new StringBuilder("TextContextMenuRemoteActionItem(key=");
        sb.append(getKey());
        sb.append(", textClassification=");
        sb.append(this.textClassification);
        sb.append(", index=");
        return JsonPartBuilder.finishWith(sb, this.index, ')');
    }
}
