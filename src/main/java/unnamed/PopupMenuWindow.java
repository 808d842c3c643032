/*
 * Operations a popup list window offers for a menu: showing state and dismissal, background,
 * adapter and selection, prompt and title text, and size and offset.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupMenuWindow {
    void dismiss();

    Drawable getBackground();

    int getListViewPosition();

    int getSelectedItemPosition();

    CharSequence getTitle();

    boolean isShowing();

    void setAdapter(ListAdapter listAdapter);

    void setBackground(Drawable drawable);

    void setPromptText(CharSequence charSequence);

    void setSelection(int i);

    void setSize(int i, int i2);

    void setVerticalOffset(int i);

    void setWidth(int i);
}
