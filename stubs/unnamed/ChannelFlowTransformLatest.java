// Stand-in for kotlinx.coroutines' internal ChannelFlowTransformLatest (behind transformLatest / mapLatest) as far as the copy's launched block reads it: the transform each value runs.
package unnamed;

import kotlin.jvm.functions.Function3;

@SuppressWarnings("rawtypes")
public final class ChannelFlowTransformLatest<T, R> {
    /** suspend FlowCollector<R>.(value: T) -> Unit. */
    public final Function3 transform;

    public ChannelFlowTransformLatest(Function3 transform) {
        this.transform = transform;
    }
}
