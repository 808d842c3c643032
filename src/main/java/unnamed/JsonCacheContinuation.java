/*
 * Suspended state of DiagnosticsExporter.exportDiagnostics: the fields carry its locals across
 * suspension points, result holds the value it is resumed with, and label records where to
 * continue.
 */
package unnamed;

import java.time.Instant;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JsonCacheContinuation extends ContinuationImpl {
    public final DiagnosticsExporter invoker;
    public Map headers;
    public String key;
    public List entries;
    public JSONArray json;
    public List items;
    public Instant timestamp;
    public Map extras;
    public Object result;
    public int label;

    public JsonCacheContinuation(DiagnosticsExporter diagnosticsExporter, ContinuationImpl completion) {
        super(completion);
        this.invoker = diagnosticsExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters exportDiagnostics with this frame as its continuation; the sign bit set in
        // label marks the call as a resumption.
        return invoker.exportDiagnostics(null, null, null, null, null, this);
    }
}
