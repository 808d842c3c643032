// Stand-in for the shrunk helper class lc: RxJava 2's Exceptions (Z() throwIfFatal) and kotlinx.coroutines' launch (O).
package unnamed;

import io.reactivex.exceptions.Exceptions;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class lc {
    private lc() {
    }

    public static void Z(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    /** launch with its defaults (bit 1: EmptyCoroutineContext, bit 2: CoroutineStart.DEFAULT). */
    public static Job O(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
}
