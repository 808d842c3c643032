/*
 * Semantics node for a toggleable element. Each populateSemantics call writes the current
 * toggleState, a fixed content type and an autofill toggle value into the builder, then registers
 * an action. The constructor passes all of its arguments to ToggleableNodeBase unchanged.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class ToggleNode extends ToggleableNodeBase {

    /**
     * Read again on every populateSemantics call, so a new value shows up in the next semantics
     * pass.
     */
    public ToggleState toggleState;

    @Override
    public final void populateSemantics(SemanticsBuilder builder) {
        SemanticsHelpers.setToggleState(builder, this.toggleState);
        sc contentType = Alignments2.TOGGLE_TYPE;
        SemanticsKey contentTypeKey = SemanticsKeys.contentType;
        gf1 contentTypeProperty = SemanticsHelpers.keys[9];
        builder.set(contentTypeKey, contentType);
        // Only the on state is reported to autofill as true; every other toggle state
        // maps to false.
        AutofillValue autofillValueForToggle = AutofillValue.forToggle(this.toggleState == ToggleState.On);
        // The autofill value is wrapped before it is stored under the autofillValue key.
        AutofillValueWrapper autofillValueWrapper = new AutofillValueWrapper(autofillValueForToggle);
        SemanticsKey autofillValueKey = SemanticsKeys.autofillValue;
        gf1 autofillValueProperty = SemanticsHelpers.keys[10];
        builder.set(autofillValueKey, autofillValueWrapper);
        SemanticsHelpers.applyAction(builder, new SemanticsLambda(builder, 2));
    }

    public ToggleNode(NodeContext context, NodeState initialState, boolean useTargetState, boolean isInitialIsEisaPrimarySet, String isEisaAvailable, tu2 preview, hz0 isPreview) {
        super(context, initialState, useTargetState, isInitialIsEisaPrimarySet, isEisaAvailable, preview, isPreview);
    }
}
