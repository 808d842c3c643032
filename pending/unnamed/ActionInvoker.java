/*
 * Turns a two-argument function call into one owner.process call with the stored action, the first
 * argument as a ComposeContext and ChangeFlags.update(7), and always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionInvoker implements Function2 {
    public final int variant;
    public final ContentRenderer owner;
    public final ContentLambda action;

    public ActionInvoker(ContentRenderer owner, ContentLambda action, int index, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ContentLambda action = this.action;
        ContentRenderer owner = this.owner;
        ComposeContext context = (ComposeContext) first;
        ((Integer) second).getClass();
        // Both branches make the same call, so variant has no effect here; a null or non-Integer
        // second argument throws before either branch runs.
        switch (variant) {
            case 0:
                owner.process(action, context, ChangeFlags.update(7));
                return unit;
            default:
                owner.process(action, context, ChangeFlags.update(7));
                return unit;
        }
    }
}
