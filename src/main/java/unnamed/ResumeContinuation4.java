/*
 * Saves the state of a suspended RecordingCardManager.stopRecordingInternal call in its fields;
 * invokeSuspend stores the resumed result, sets the top bit of label and re-enters that method
 * with null, zero and this frame.
 */
package unnamed;

public final class ResumeContinuation4 extends Continuation2 {

    public RecordingSource source;
    public StopRequest request;
    public long startedAt;
    public int attempt;
    public Object result;
    public int label;
    public final RecordingCardManager owner;

    public ResumeContinuation4(RecordingCardManager owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.stopRecordingInternal(null, 0L, this);
    }
}
