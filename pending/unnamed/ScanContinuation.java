/*
 * Frame that lets StateMachineNode.collect suspend and resume: its fields keep values across a
 * suspension, and invokeSuspend stores the resumed result and calls collect again with this frame.
 */
package unnamed;

import java.util.Iterator;

public final class ScanContinuation extends Continuation2 {

    public Object first;
    public Object second;
    public Object third;
    public StateMachineNode cursor;
    public Iterator iterator;
    public StateMachineNode nested;
    public Object result;
    public int label;
    public final StateMachineNode owner;

    public ScanContinuation(StateMachineNode owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells collect that this is a resumed call.
        this.label |= Integer.MIN_VALUE;
        return StateMachineNode.collect(this.owner, null, null, this);
    }
}
