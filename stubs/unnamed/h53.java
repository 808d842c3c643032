// Stand-in for the shrunk merged Function0 class h53 that DispatchLambda2 case 28 posts (kind 2: the observer's
// change notification). Plain: no job runs that case.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class h53 implements Function0 {
    public final int kind;
    public final Object target;

    public h53(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
