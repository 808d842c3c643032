/*
 * Continuation frame for the suspending DiagnosticsExporter.Companion.collectInto call. name, json
 * and items keep that call's values across suspension, result receives the resumed value, and
 * label records the resume point.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JsonSuspendState extends ContinuationImpl {
    public String name;
    public JSONArray json;
    public List items;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sign bit marks a resumed call for the state machine.
        this.label |= Integer.MIN_VALUE;
        // Re-enters collectInto with this frame so it continues from the saved label.
        return DiagnosticsExporter.Companion.collectInto(null, null, null, null, this);
    }

    public JsonSuspendState(Continuation continuation) {
        super(continuation);
    }
}
