// Stand-in for AppCompat's MenuBuilder (not served), as MenuPanelCallback hands it to the window callback as an
// android.view.Menu; nothing makes one: plain.
package unnamed;

import android.view.Menu;

public abstract class PanelMenu implements Menu {
}
