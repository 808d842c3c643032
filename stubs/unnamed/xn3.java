// Stand-in for material3's Typography under the shrunk name DispatchLambda2 case 18 reads it by: e is the text style
// of the account label's title. Plain (the default text style): no job runs that case.
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class xn3 {
    /**
     * Unlike material3's Typography, every style here is TextStyle.Default.
     */
    public final TextStyle e = TextStyle.Companion.getDefault();

    // g: the title style of ConfirmDeleteContent's 确认永久删除？ (plain, like e: the default text style).
    public final TextStyle g = TextStyle.Companion.getDefault();
}
