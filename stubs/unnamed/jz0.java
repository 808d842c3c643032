// Stand-in for the shrunk copy of kotlin.jvm.functions.Function1, whose invoke is named j.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface jz0 extends Function1 {
    Object j(Object argument);

    @Override
    default Object invoke(Object argument) {
        return j(argument);
    }
}
