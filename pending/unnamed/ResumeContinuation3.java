package unnamed;

import org.json.JSONException;

public final class ResumeContinuation3 extends Continuation2 {
    public AgentClient frame;
    public AgentClient pending;
    public Object result;
    public int state;
    public final AgentClient target;

    public ResumeContinuation3(AgentClient client, Continuation2 continuation) {
        super(continuation);
        target = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state and keeps the result, then re-enters createUpload with this
        // continuation and null arguments.
        this.state |= Integer.MIN_VALUE;
        return target.createUpload(null, null, this);
    }
}
