// Stand-in for the shrunk merged Function0 class that DispatchLambda2 case 25 gives the context menu (kind 9: the
// selection manager's action in a context). Plain: no job runs that case.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object context;

    public ContextAction(int kind, Object target, Object context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
