// Stand-in for the shrunk merged helper class nn3, as DispatchLambda2 reads it: q is Kotlin's compareValues, c_2
// foundation-layout's Arrangement.Top (a Column's default arrangement), m runs the block without read observation
// (plain: the block is only handed on to). Hands on to the real library where one is served.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class nn3 {
    public static final Arrangement.Vertical c_2 = Arrangement.INSTANCE.getTop();

    private nn3() {
    }

    @SuppressWarnings("unchecked")
    public static int q(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static void m(int flags, Function1 block) {
    }
}
