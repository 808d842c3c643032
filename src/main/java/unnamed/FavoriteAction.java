/*
 * A no-argument click callback. Invoking it asks the view model for Page.RECORDS and returns Unit,
 * whatever item and kind hold.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click of a tile of the recordings list (RecordingScreenLambda case 2; kind 0, the only one): it shows
 * the records page (chosen: a FilterItem holds nothing that says which record it is).
 */
public final class FavoriteAction implements Function0<Unit> {
    public final RecordingViewModel viewModel;
    public final FilterItem item;
    public final int kind;

    /**
     * Stores the three arguments unchanged; none is checked for null.
     */
    public FavoriteAction(RecordingViewModel viewModel, FilterItem item, int kind) {
        this.viewModel = viewModel;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Each click repeats the same request, so clicking twice asks for the records page twice.
        viewModel.navigateTo(Page.RECORDS);
        return Unit.INSTANCE;
    }
}
