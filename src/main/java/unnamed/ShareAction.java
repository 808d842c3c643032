/*
 * Runs the detail screen's share entry: it hides the action sheet, then asks DetailViewModel to
 * share the captured summary from the captured context.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The detail screen's share entry (kind 0, the only one): closes the action sheet and has the view
 * model share the shown summary from this context.
 */
public final class ShareAction implements Function0<Unit> {
    private final MutableState sheetVisible;
    private final AnalysisResult summary;
    private final DetailViewModel viewModel;
    private final Context context;
    private final int kind;

    public ShareAction(MutableState sheetVisible, AnalysisResult summary, DetailViewModel viewModel, Context context, int kind) {
        this.sheetVisible = sheetVisible;
        this.summary = summary;
        this.viewModel = viewModel;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // The sheet is hidden first, so it is already closing even if shareSummary throws or opens
        // another screen.
        sheetVisible.setValue(Boolean.FALSE);
        viewModel.shareSummary(context, summary);
        return Unit.INSTANCE;
    }
}
