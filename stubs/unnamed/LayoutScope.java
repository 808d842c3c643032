// Stand-in for Compose's MeasureScope as the app's layout-modifier copies name it: hands on to androidx.compose.ui.layout.MeasureScope.
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

public interface LayoutScope extends MeasureScope {
}
