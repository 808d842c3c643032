/*
 * Builds the accessibility actions for a bottom sheet each time invoke runs on a semantics
 * receiver. When the flag is set, invoke always adds dismiss, which runs the stored callback. It
 * then adds at most one of expand or partial-expand, chosen from the sheet's current value and its
 * anchors. The expand and partial-expand actions capture the sheet state holder and the launch
 * scope given to the constructor. Invoke itself only reads the state and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;

/**
 * Adds bottom sheet accessibility actions to the semantics receiver.
 */
public final class ExpandedStateCollector implements Consumer2 {
    public final boolean expandedOnly;
    public final BottomSheetStateHolder state;
    /**
     * The three keys label the dismiss, expand and partial-expand actions, in that order.
     */
    public final String titleKey;
    public final String subtitleKey;
    public final String actionKey;
    public final Function0 callback;
    public final LaunchScope scope;

    public ExpandedStateCollector(boolean expandedOnly, BottomSheetStateHolder state, String titleKey, String subtitleKey, String actionKey, Function0 callback, LaunchScope scope) {
        this.expandedOnly = expandedOnly;
        this.state = state;
        this.titleKey = titleKey;
        this.subtitleKey = subtitleKey;
        this.actionKey = actionKey;
        this.callback = callback;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        BottomSheetStateHolder state = this.state;
        DraggableAnchorsState sheetState = state.anchoredState;
        SemanticsReceiver receiver = (SemanticsReceiver) obj;
        // Actions are added only when expandedOnly is set. In that case dismiss is always offered.
        if (this.expandedOnly) {
            InvokeAction dismissAction = new InvokeAction(this.callback, 2);
            KProperty[] properties = SemanticsProperties.PROPERTIES;
            receiver.set(SemanticsActions.DISMISS, new LabeledAction(this.titleKey, dismissAction));
            // Read when semantics are built, so the offered action follows the sheet's current
            // value.
            SheetValueKind value = (SheetValueKind) sheetState.currentValue.getValue();
            LaunchScope scope = this.scope;
            SheetValueKind partiallyExpanded = SheetValueKind.PartiallyExpanded;
            // For example, a partially expanded sheet gets expand only, and an expanded sheet with
            // a PartiallyExpanded anchor gets partial-expand. A sheet that lacks that anchor gets
            // dismiss alone.
            if (value == partiallyExpanded) {
                receiver.set(SemanticsActions.EXPAND, new LabeledAction(this.subtitleKey, new MultiLambda(state, scope, state, 11)));
            } else if (sheetState.getAnchors().anchorMap.containsKey(partiallyExpanded)) {
                receiver.set(SemanticsActions.PARTIAL_EXPAND, new LabeledAction(this.actionKey, new TaskDispatcher(25, state, scope)));
            }
        }
        return Unit.INSTANCE;
    }
}
