/*
 * Compose focus-event modifier node that forwards each FocusState it receives to the Consumer2
 * held in delegate.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusState;

public final class DelegatingModifierNode extends Modifier.Node implements FocusEventModifierNode {
    public Consumer2 delegate;

    @Override
    public final void onFocusEvent(FocusState event) {
        this.delegate.accept(event);
    }
}
