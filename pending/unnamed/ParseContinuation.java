package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

public final class ParseContinuation extends ContinuationImpl {
    public final MakiAgentClient this$0;
    public MakiAgentClient L$0;
    public MakiAgentClient L$1;
    public Object result;
    public int label;

    public ParseContinuation(MakiAgentClient makiAgentClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = makiAgentClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setAnalysisTaskFavorite(null, null, false, this);
    }
}
