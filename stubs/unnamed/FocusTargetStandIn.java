package unnamed;

import androidx.compose.ui.geometry.Rect;

/**
 * Stands in for Compose ui's FocusTargetNode (internal): a node that can take focus, its
 * focus state and its bounds. Plain: the bounds are the zero rectangle, as no
 * layout is measured through it.
 */
public class FocusTargetStandIn extends UiNode {
    /** Compose's FocusStateImpl, in its order. */
    public enum State {
        ACTIVE, ACTIVE_PARENT, CAPTURED, INACTIVE
    }

    public State state = State.INACTIVE;

    public State focusState() {
        return state;
    }

    public Rect boundsIn(LayoutCoords root) {
        return Rect.Companion.getZero();
    }
}
