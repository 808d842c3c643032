// Stand-in for the shrunk copy of kotlin.jvm.functions.Function0, whose invoke is named a.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface hz0 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
