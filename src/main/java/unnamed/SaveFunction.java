/*
 * Supplies the label text of a save button row: mode 0 shows "保存中…" when showName is true and "保存"
 * otherwise, while any other mode shows "保存中…" or "保存名称" the same way. Returns Unit after
 * rendering or skipping.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;

public final class SaveFunction implements ComposeLambda2 {
public final boolean showName;
public final int mode;

public SaveFunction(int mode, boolean z) {
    this.mode = mode;
    this.showName = z;
}

@Override
public final Object invoke(Object obj, Object obj2, Object obj3) {
    int i = mode;
    String str = "保存中…";
    Unit unitObject = Unit.INSTANCE;
    boolean z = showName;
    switch (i) {
        case 0:
            RowScope actionScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int flags = ((Integer) obj3).intValue();
            actionScope.getClass();
            // (flags & 17) != 16 is false only when bit 4 is set and bit 0 clear, e.g. flags 16;
            // shouldExecute then chooses between drawing the text and skipping to the group end.
            if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                AlertDialog.text(z ? str : "保存", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            break;
        default:
            RowScope actionScope2 = (RowScope) obj;
            Composer composer2 = (Composer) obj2;
            int flags2 = ((Integer) obj3).intValue();
            actionScope2.getClass();
            if (composer2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                // Keeps the in-progress text while showName is true.
                if (!z) {
                    str = "保存名称";
                }
                AlertDialog.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
            } else {
                composer2.skipToGroupEnd();
            }
            break;
    }
    return unitObject;
}
}
