// Stand-in for AppCompat's Toolbar menu-view callback under the shrunk name RecorderAdapter.kt uses (f its Toolbar); plain, as no job runs through it.
package unnamed;

import androidx.appcompat.widget.Toolbar;

public class qk3 {
    public Toolbar f;
}
