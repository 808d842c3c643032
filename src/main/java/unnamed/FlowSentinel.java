/*
 * A single constant taken from kotlinx's NULL surrogate, so it is the same object that the
 * library's own flow operators use.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/**
 * Marker values of the flow operators. NONE stands for "no value yet" (kotlinx's NULL symbol).
 */
public final class FlowSentinel {
    public static final Object NONE = NullSurrogateKt.NULL;

    private FlowSentinel() {
    }
}
