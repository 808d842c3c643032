// Stand-in for the shrunk copy of kotlin.jvm.functions.Function3, whose invoke is named g.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface yz0 extends Function3 {
    Object g(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return g(first, second, third);
    }
}
