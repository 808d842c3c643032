/*
 * Holds the saved locals of a suspended SuspendRunner.run call between suspension points;
 * invokeSuspend stores the resumed result, sets the top bit of label and re-enters run with null
 * and zero arguments, the real state living in these fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendRunContinuation extends Continuation2 {

    public BinaryFunction owner;
    public ItemInfo session;
    public TransitionConfig config;
    public FrameBuffer buffer;
    public DensityTimeoutScope recorder;
    public float progress;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner.run(null, 0L, 0, null, this);
    }

    public SuspendRunContinuation(Continuation completion) {
        super(completion);
    }
}
