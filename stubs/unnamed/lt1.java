// Stand-in for the shrunk helper class lt1, its Kotlin members only: E is kotlinx.coroutines' delay, b0 kotlin.math's roundToLong.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.math.MathKt;
import kotlinx.coroutines.DelayKt;

public final class lt1 {
    private lt1() {
    }

    public static Object E(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static long b0(double value) {
        return MathKt.roundToLong(value);
    }
}
