/*
 * Click handler that hides the action sheet and starts a summary export. The item, summary, share
 * helper and scope are captured when the action is built. The export therefore uses those values
 * even if the screen's own values have changed by the time of the click.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The detail screen's export entry (kind 0, the only one): closes the action sheet and has the view
 * model export the item's summary in the screen's export scope, handing the result on through the
 * share helper.
 */
public final class ExportAction implements Function0<Unit> {
    private final MutableState sheetVisible;
    private final AnalysisResult summary;
    private final DetailViewModel viewModel;
    private final ItemRecord item;
    private final CoroutineScope exportScope;
    private final ShareHelper shareHelper;
    private final int kind;

    public ExportAction(MutableState sheetVisible, AnalysisResult summary, DetailViewModel viewModel, ItemRecord item,
            CoroutineScope exportScope, ShareHelper shareHelper, int kind) {
        this.sheetVisible = sheetVisible;
        this.summary = summary;
        this.viewModel = viewModel;
        this.item = item;
        this.exportScope = exportScope;
        this.shareHelper = shareHelper;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // The sheet is hidden first, so it stays closed even if exportSummary then throws.
        sheetVisible.setValue(Boolean.FALSE);
        viewModel.exportSummary(item, summary, shareHelper, exportScope);
        return Unit.INSTANCE;
    }
}
