/*
 * Creates a SuspendingPointerNode, delegates to it, and forwards each pointer event and
 * cancellation to it. Alongside that it records whether it has focus and reports a touch-bounds
 * expansion built from fixed sizes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusState;

public final class PointerInputNode extends DelegatingNodeBase implements PointerInputHandler, EventListener, FocusEventHandler {
    /**
     * Overwritten by handleEvent on each focus event, so it holds the most recent hasFocus value.
     */
    public boolean isFocused;
    public Function0 callback;
    public final SuspendingPointerNode pointerNode;

    public PointerInputNode(Function0 callback) {
        this.callback = callback;
        // The handler lambda is bound to this node and becomes the pointer node's event handler.
        ReceiverLambda handler = new ReceiverLambda(4, this);
        PointerEventData emptyEvent = PointerEvents.EMPTY;
        SuspendingPointerNode node = new SuspendingPointerNode(null, null, handler);
        delegate(node);
        this.pointerNode = node;
    }

    @Override
    public final long touchBoundsExpansion() {
        TouchSizeSpec spec = ComposedModifier.touchSpec;
        DensityScale density = Defaults4.requireNode(this).density;
        int minSize = TouchDefaults.minTouchSize;
        // Rounds 10 and 40 to pixels through the node's density and packs them in the order 10,
        // 40, 10, 40.
        return IntRectPacker.pack(density.roundToPx(10.0f), density.roundToPx(40.0f), density.roundToPx(10.0f), density.roundToPx(40.0f));
    }

    @Override
    public final void handleEvent(FocusState focusEvent) {
        this.isFocused = focusEvent.hasFocus();
    }

    @Override
    public final void onPointerEvent(PointerEventData pass, PointerPhase bounds, long pointerInput) {
        // Each event goes straight to the wrapped pointer node with its arguments unchanged.
        this.pointerNode.onPointerEvent(pass, bounds, pointerInput);
    }

    @Override
    public final void onCancelPointerInput() {
        this.pointerNode.onCancelPointerInput();
    }
}
