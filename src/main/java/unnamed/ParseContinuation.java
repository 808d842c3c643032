/*
 * Keeps the suspended state of AgentApiClient.setAnalysisTaskFavorite. On resumption it stores the
 * result, sets the top bit of label and calls that method again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

public final class ParseContinuation extends ContinuationImpl {
    public final AgentApiClient this$0;
    /**
     * L$0 and L$1 hold saved locals across suspension; this class itself never reads them.
     */
    public AgentApiClient L$0;
    public AgentApiClient L$1;
    public Object result;
    public int label;

    public ParseContinuation(AgentApiClient makiAgentClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = makiAgentClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets the resumed method tell this call apart from a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setAnalysisTaskFavorite(null, null, false, this);
    }
}
