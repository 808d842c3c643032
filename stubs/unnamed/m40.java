// Stand-in for AppCompat's CascadingMenuPopup under the shrunk name RecorderAdapter.kt uses (k its handler, m the shown menus); plain, as no job runs through it.
package unnamed;

import android.os.Handler;
import java.util.ArrayList;
import java.util.List;

public class m40 {
    public Handler k;
    public final List<Object> m = new ArrayList<>();
}
