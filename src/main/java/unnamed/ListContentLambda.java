/*
 * An items-block content function that looks up the element at the given index in the captured
 * list. It draws that element with agentRow when kind is 1 and with recordingRow for every other
 * kind. The element is cast to ReportResult or RecordingFile to match, so an element of another
 * type throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The item content of LazyListScope.items as ActionLambda builds it (scope, index, composer, changed): kind 1
 * shows the agent result at the index (the analysis list), kind 3 the recording (the recording library).
 */
public final class ListContentLambda implements Function4<Object, Object, Composer, Integer, Unit> {
    public final List items;
    public final RecordingViewModel viewModel;
    public final int kind;

    public ListContentLambda(List items, RecordingViewModel viewModel, int kind) {
        this.items = items;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Object index, Composer composer, Integer changed) {
        // The index arrives boxed; an index outside the list throws IndexOutOfBoundsException.
        Object item = items.get(((Number) index).intValue());
        if (kind == 1) {
            ListRowsKt.agentRow(viewModel, (ReportResult) item, composer, 0);
        } else {
            ListRowsKt.recordingRow(viewModel, (RecordingFile) item, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
