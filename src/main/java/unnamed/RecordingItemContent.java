/*
 * Renders one row of the local audio list. Compose calls invoke with the item scope and an index,
 * and that index picks the RecordingFile from items for ListRowsKt.localAudioRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The item content of the local audio page's list (ActionLambda kind 12, kind 1 here): the recording at the
 * index, whose audio is on the phone.
 */
public final class RecordingItemContent implements Function4<Object, Object, Composer, Integer, Unit> {
    public final List items;
    public final RecordingViewModel viewModel;
    public final int kind;

    public RecordingItemContent(List items, RecordingViewModel viewModel, int kind) {
        this.items = items;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Object index, Composer composer, Integer changed) {
        // The index arrives boxed as an Object and is read through Number; an index outside items
        // throws.
        ListRowsKt.localAudioRow((RecordingFile) items.get(((Number) index).intValue()), composer, 0);
        return Unit.INSTANCE;
    }
}
