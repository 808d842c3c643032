// Stand-in for kotlinx.coroutines' flow NullSurrogate symbols under their shrunk name; b is UNINITIALIZED, the real symbol.
package unnamed;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class y22 {
    public static final Object b = NullSurrogateKt.UNINITIALIZED;

    private y22() {
    }
}
