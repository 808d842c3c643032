/*
 * Holds the suspended state of AgentClient.requestWithRetry. When resumed, it records the result,
 * sets the top bit of label and calls requestWithRetry again, passing itself and null or zero for
 * the other arguments.
 */
package unnamed;

import org.json.JSONException;

public final class RetryContinuation extends Continuation2 {
    public AgentClient L$0;
    public Object result;
    public int label;
    public final AgentClient this$0;

    public RetryContinuation(AgentClient agentClient, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = agentClient;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.requestWithRetry(null, null, 0, null, 0L, this);
    }
}
