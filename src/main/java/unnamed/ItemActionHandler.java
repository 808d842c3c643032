/*
 * A sheet entry action bound to one item: it hides the sheet by writing false to its visibility
 * state, then makes the item's call on the view model.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The detail screen's action sheet entries that act on the item: each closes the sheet first. Kind
 * 0 is the sheet's primary action, pinning or unpinning the item (the sheet shows whether it is
 * pinned); kind 1 the secondary one, deleting it (chosen: the first commit doesn't name them).
 */
public final class ItemActionHandler implements Function0<Unit> {
    private final ItemRecord item;
    private final DetailViewModel viewModel;
    private final MutableState sheetVisible;
    private final int kind;

    public ItemActionHandler(ItemRecord item, DetailViewModel viewModel, MutableState sheetVisible, int kind) {
        this.item = item;
        this.viewModel = viewModel;
        this.sheetVisible = sheetVisible;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // The sheet is hidden before the view model call, so it stays closed even when that call
        // throws.
        sheetVisible.setValue(Boolean.FALSE);
        if (kind == 0) {
            viewModel.togglePinned(item);
        } else {
            // Every kind other than 0 ends here, so a kind of 2 deletes as well.
            viewModel.delete(item);
        }
        return Unit.INSTANCE;
    }
}
