// Stand-in for an unidentified merged suspend lambda. Kind 20 is ChannelFlowOperator's collectWithContextUndispatched
// block (FlowTransform's transform, with the collector given). Of the rest only the two-capture form used by SuspendBlock
// case 2 (kind 23: a SettingsStore and an OffsetState) and SuspendActionLambda variant 1 (kind 10: a TaskHost and
// TaskOptions) is here; nothing constructs either case, and no body is known, so running it fails. Other pending files
// build further kinds (5, 18, 22, 24, 25) that are not written.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CoroutineStep implements Function2<Object, Object, Object> {
    public final int kind;

    public CoroutineStep(Object first, Object second, Continuation completion, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (this.kind == 20) {
            return ((FlowTransform) this.owner).transform((kotlinx.coroutines.flow.FlowCollector) scope, (Continuation) completion);
        }
        throw new UnsupportedOperationException("CoroutineStep kind " + this.kind + " is unidentified");
    }

    // The one-capture form. Kind 20 is ChannelFlowOperator's collectWithContextUndispatched block
    // (FlowTransform.collect): the collector given is handed to the operator's transform.
    public Object owner;

    public CoroutineStep(Object owner, Continuation completion, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
