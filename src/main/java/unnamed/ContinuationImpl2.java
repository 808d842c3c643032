/*
 * Base for suspend lambdas whose count() always reports the fixed value 2, set in the constructor.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl2 extends SuspendLambdaBase implements ResultTyped {
    public final int type;

    public ContinuationImpl2(Continuation continuation) {
        super(continuation);
        this.type = 2;
    }

    @Override
    public final int count() {
        return this.type;
    }

    @Override
    public final String toString() {
        // Without a completion the lambda is rendered by the reflection factory.
        if (this.completion == null) {
            // Calling getClass() on FACTORY is only a null check before the lambda is rendered.
            GlobalChannelBufferTransaction.FACTORY.getClass();
            return LambdaRenderer.render(this);
        }
        // Once a completion is attached, the inherited text form is used instead.
        return super.toString();
    }
}
