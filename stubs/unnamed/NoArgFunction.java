// Stand-in for a copy of kotlin.jvm.functions.Function0 whose invoke is named run.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0 {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
