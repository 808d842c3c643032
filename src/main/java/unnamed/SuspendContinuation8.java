/*
 * Holds the saved receiver, value, result and label for resuming hf3.c. r sets the label's sign
 * bit before re-entering.
 */
package unnamed;

public final class SuspendContinuation8 extends bf0 {
    public yd3 savedReceiver;
    public jg2 savedValue;
    public Object result;
    public int label;

    public SuspendContinuation8(af0 completion) {
        super(completion);
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return hf3.c(null, null, this);
    }
}
