// Stand-in for the shrunk Kotlin Function1 copy l33 (invoke named n), as DispatchLambda2 cases 17 and 27 call it.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface l33 extends Function1 {
    Object n(Object argument);

    @Override
    default Object invoke(Object argument) {
        return n(argument);
    }
}
