// Stand-in for the app's merged class that holds material3's ModalBottomSheet, with the parameters the first commit
// passes (no tonal elevation, no window insets mask): hands on to the served ModalBottomSheet through MaterialCalls. The caller's changed
// bits count in the first commit's order (one parameter more), so the sheet is told nothing is known to be unchanged.
package unnamed;

import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Sheets {
    private Sheets() {
    }

    public static void sheet(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor, long scrimColor, Function2 dragHandle,
            Object windowInsets, ModalBottomSheetProperties properties, Function3 content, Composer composer, int changed) {
        // windowInsets is not handed on, so a caller's insets have no effect, while
        // ModalBottomSheet takes its content insets as an argument.
        MaterialCalls.modalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape,
                containerColor, contentColor, scrimColor, dragHandle, properties, content, composer, 0, 0);
    }
}
