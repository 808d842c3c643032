/*
 * Links a node to a shared input-state object while the node is attached, and publishes layout
 * coordinates into a state flow. onAttach registers the node as the input state's single
 * modifierNode and reports an illegal state if one is already set. onDetach hands the node back
 * through detachNode. setSelection stores coordinates in layoutResult, which starts as null.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TextInputModifierNode extends ModifierNode implements NodeBehavior, SelectionController {
    public PendingRequest inputState;
    public CanvasState textDelegate;
    public Offset selectionManager;
    public final MutableStateFlow layoutResult;

    public TextInputModifierNode(PendingRequest pendingRequest, CanvasState canvasState, Offset offset) {
        this.inputState = pendingRequest;
        this.textDelegate = canvasState;
        this.selectionManager = offset;
        this.layoutResult = ResultUtils.createState(null);
    }

    @Override
    public final void onAttach() {
        if (this.inputState.modifierNode != null) {
            StateChecks.reportIllegalState("Expected textInputModifierNode to be null");
        }
        this.inputState.modifierNode = this;
    }

    @Override
    public final void onDetach() {
        this.inputState.detachNode(this);
    }

    @Override
    public final void setSelection(LayoutCoordinates value) {
        this.layoutResult.setValue(value);
    }
}
