/*
 * Resumption frame for AgentApiClient.createUpload. invokeSuspend saves result, sets the sign bit
 * of state to mark a resume, and calls createUpload again with null arguments and this frame.
 */
package unnamed;

import org.json.JSONException;

public final class ResumeContinuation3 extends Continuation2 {
    public AgentApiClient frame;
    public AgentApiClient pending;
    public Object result;
    public int state;
    public final AgentApiClient target;

    public ResumeContinuation3(AgentApiClient client, Continuation2 continuation) {
        super(continuation);
        target = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return target.createUpload(null, null, this);
    }
}
