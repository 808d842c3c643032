// Stand-in for kotlinx.coroutines.sync.SemaphoreKt; a is its spin-cycle limit.
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class j33 {
    public static final int a = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);

    private j33() {
    }
}
