package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper4 extends ContinuationImpl {
    public String stringState;
    public List listState;
    public Iterator iteratorState;
    public long longState;
    public Object result;
    public int label;
    public final RecorderAdapter recorderAdapter;

    public ContinuationWrapper4(RecorderAdapter database, ContinuationImpl continuation) {
        super(continuation);
        this.recorderAdapter = database;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume, and deleteCardFiles is re-entered with
        // this object as its continuation; result keeps the value resumed with.
        this.label |= Integer.MIN_VALUE;
        return this.recorderAdapter.deleteCardFiles(null, null, 0L, this);
    }
}
