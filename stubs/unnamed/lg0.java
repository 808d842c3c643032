// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons: the marker a suspend call returns when it suspended.
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class lg0 {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private lg0() {
    }
}
