/*
 * Lifecycle listener that also accepts layout coordinates as a selection target.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public interface SelectionController extends LifecycleListener {
    void setSelection(LayoutCoordinates target);
}
