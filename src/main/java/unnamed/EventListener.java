/*
 * Lifecycle listener that receives focus-state changes through handleEvent.
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;

public interface EventListener extends LifecycleListener {
    void handleEvent(FocusState event);
}
