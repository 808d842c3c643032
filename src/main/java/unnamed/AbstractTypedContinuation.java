/*
 * Base continuation that records a fixed arity, which count returns, and renders itself as a
 * lambda when it has no completion.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class AbstractTypedContinuation extends Continuation2 implements ResultTyped {

    @Override
    public final int count() {
        return this.resultType;
    }

    public final int resultType;

    public AbstractTypedContinuation(int resultType, Continuation context) {
        super(context);
        this.resultType = resultType;
    }

    @Override
    public final String toString() {
        // Without a completion, the object is described by LambdaRenderer; otherwise the parent's
        // description is used.
        if (completion == null) {
            ReflectionFactory.INSTANCE.getClass();
            return LambdaRenderer.render(this);
        } else {
            return super.toString();
        }
    }
}
