package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchStatusContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public final MinutesTaskRepository owner;

    public FetchStatusContinuation(MinutesTaskRepository minutesTaskRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = minutesTaskRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks a resumed call; fetchTaskStatus reads its progress from this object, not
        // from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchTaskStatus(null, null, this);
    }
}
