// Stand-in for the shrunk merged class c, its Kotlin members only: the throws Kotlin code compiles to (g KotlinNothingValueException after a call that never returns, o NoWhenBranchMatchedException, q and t error(message)).
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class c {
    private c() {
    }

    public static void g() {
        throw new KotlinNothingValueException();
    }

    public static void o() {
        throw new NoWhenBranchMatchedException();
    }

    public static void q(String message) {
        Intrinsics.throwIllegalState(message);
    }

    public static void t(String message) {
        Intrinsics.throwIllegalState(message);
    }
}
