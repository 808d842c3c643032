// Stand-in for material3's SheetState copy j53, as DispatchLambda2 case 16 reads it: c is its anchored-draggable
// state, whose h holds the current value (a k53). Plain: no job runs that case.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class j53 {
    public final Draggable c = new Draggable();

    /** The anchored-draggable state's part that case 16 reads. */
    public static final class Draggable {
        public final MutableState h = SnapshotStateKt.mutableStateOf(k53.Hidden, SnapshotStateKt.structuralEqualityPolicy());
    }
}
