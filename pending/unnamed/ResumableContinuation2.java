/*
 * Continuation for a suspended recordUndo call: each resume saves the result, sets the sign bit of
 * label to mark the call as resumed, and reenters undoState.recordUndo with itself.
 */
package unnamed;

public final class ResumableContinuation2 extends Continuation2 {
    public final UndoState undoState;
    public Object result;
    public SavedValue savedValue;
    public int label;

    public ResumableContinuation2(UndoState undoState, Continuation2 completion) {
        super(completion);
        this.undoState = undoState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.undoState.recordUndo(null, this);
    }
}
