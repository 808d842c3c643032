/*
 * Tracks a loading flag held in a pair of boolean state flows and runs collection of the source as
 * a mutation with a given priority. isLoading is true if either flow holds true. collectSource
 * builds a callback block and runs it through withContext inside a TooltipMutation.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadingGate {

    public final StateFlowPair loading;
    public StateSink sink;

    public final MutationScheduler source;

    public LoadingGate(MutationScheduler source) {
        this.source = source;
        this.loading = new StateFlowPair(Boolean.FALSE);
    }

    public final void reset() {
        // Clears only the writer flow, so isLoading stays true while the reader flow holds true.
        this.loading.writer.setValue(Boolean.FALSE);
    }

    public final boolean isLoading() {
        return ((Boolean) this.loading.reader.getValue()).booleanValue()
                || ((Boolean) this.loading.writer.getValue()).booleanValue();
    }

    public final Object collectSource(
            MutatePriority transaction, AbstractTypedContinuation continuation) {
        var lambda = new TooltipShowBlock(this);

        var block = new CollectCallback(this, lambda, transaction, null, 7);

        MutationScheduler source = this.source;
        Object object =
                Alignments.withContext(
                        new TooltipMutation(transaction, source, block), continuation);

        // Passes the suspended marker up so the caller suspends; otherwise Unit is returned
        // whatever the block produced.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        } else {
            return Unit.INSTANCE;
        }
    }
}
