/*
 * A composable lambda that stores the detail screen's summary, view model, item and state holders.
 * It renders detailContent, skipping when Compose reports that nothing changed. The state holders
 * are shared MutableState objects, so writes made inside detailContent, such as opening the sheet
 * or switching tabs, reach whoever created them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Alignments.detailScreen's surface content: the item's bar, tabs and summary
 * (DetailScreenParts.kt's detailContent). The resource holder, content scope and preview bitmap
 * it is given are kept; the plain content doesn't render a preview.
 */
public final class DetailContent implements Function2<Composer, Integer, Unit> {
    private final AnalysisResult summary;
    private final ResourceHolder holder;
    private final DetailViewModel viewModel;
    private final CoroutineScope contentScope;
    /**
     * sheetVisible and selectedIndex are written by clicks inside detailContent; loadingState is
     * only read there, so its owner decides when loading ends.
     */
    private final MutableState sheetVisible;
    private final MutableState selectedIndex;
    private final MutableState loadingState;
    private final MutableState previewBitmap;
    private final ItemRecord item;
    private final boolean missingSummary;

    public DetailContent(AnalysisResult summary, ResourceHolder holder, DetailViewModel viewModel, CoroutineScope contentScope,
            MutableState sheetVisible, MutableState selectedIndex, MutableState loadingState, MutableState previewBitmap, ItemRecord item,
            boolean missingSummary) {
        this.summary = summary;
        this.holder = holder;
        this.viewModel = viewModel;
        this.contentScope = contentScope;
        this.sheetVisible = sheetVisible;
        this.selectedIndex = selectedIndex;
        this.loadingState = loadingState;
        this.previewBitmap = previewBitmap;
        this.item = item;
        this.missingSummary = missingSummary;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // (changed & 3) == 2 means the caller marked the parameters unchanged, and bit 0 forces
        // execution; only when both say so does shouldExecute return false, and the previous
        // output is kept.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // 0 is passed as detailContent's own change flags, so it compares its arguments itself
        // rather than relying on this lambda's flags.
        DetailScreenPartsKt.detailContent(summary, viewModel, sheetVisible, selectedIndex, loadingState, item, missingSummary, composer, 0);
        return Unit.INSTANCE;
    }
}
