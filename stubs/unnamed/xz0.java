// Stand-in for the shrunk copy of kotlin.jvm.functions.Function2, whose invoke is named h.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface xz0 extends Function2 {
    Object h(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return h(first, second);
    }
}
