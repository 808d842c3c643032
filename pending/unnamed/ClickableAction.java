/*
 * A no-argument callback bound to a ClickableNode, with kind choosing what it does. Kind 0
 * re-reads the node's indication factory from LOCAL_INDICATION and rebuilds the indication node
 * when the factory changed, then returns Unit. Any other kind runs the node's onClick and returns
 * TRUE.
 */
package unnamed;

import kotlin.Unit;

public final class ClickableAction implements NoArgFunction {
    public final int kind;
    public final ClickableNode node;

    public ClickableAction(ClickableNode clickableNode, int i) {
        this.kind = i;
        this.node = clickableNode;
    }

    @Override
    public final Object run() {
        int kind = this.kind;
        ClickableNode clickableNode = this.node;
        switch (kind) {
            case 0:
                IndicationFactory factory = (IndicationFactory) NodeLocals.currentValueOf(clickableNode, IndicationLocals.LOCAL_INDICATION);
                // A null value goes to Checks.throwIllegalArgument, with a message about
                // Indication instances that are not supported.
                if (factory == null) {
                    Checks.throwIllegalArgument("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + factory);
                }
                IndicationFactory previous = clickableNode.indicationFactory;
                clickableNode.indicationFactory = factory;
                // The first value is only stored, since previous is null then. A changed value
                // replaces the node only when one already exists or indication is not lazy, so a
                // lazy node that was never created stays uncreated.
                if (previous != null && !ObjectsUtil.areEqual(factory, previous)) {
                    NodeDelegate indicationNode = clickableNode.indicationNode;
                    if (indicationNode != null || !clickableNode.lazyIndication) {
                        if (indicationNode != null) {
                            // The old node is undelegated before initializeIndication sets up its
                            // replacement.
                            clickableNode.undelegate(indicationNode);
                        }
                        clickableNode.indicationNode = null;
                        clickableNode.initializeIndication();
                    }
                }
                return Unit.INSTANCE;
            default:
                clickableNode.onClick.run();
                return Boolean.TRUE;
        }
    }
}
