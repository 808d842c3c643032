// Stand-in for the shrunk suspend lambda class SuspendAction, its kind 14 only: Compose foundation's SelectionManager
// block that asks the platform's selection behaviors for a suggested selection after a long press (the text, its
// selected range and the selectable's id) and selects it. The desktop build has no platform selection behaviors
// (rememberPlatformSelectionBehaviors gives null on skiko), so there is no suggestion and the block ends at once.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Object owner;
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public SuspendAction(Object owner, Object first, Object second, Object third, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object receiver, Continuation<?> completion) {
        return (Continuation) new SuspendAction(owner, first, second, third, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendAction) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind != 14) {
            throw new IllegalStateException("SuspendAction kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
