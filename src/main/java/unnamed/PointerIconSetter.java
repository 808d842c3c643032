/*
 * Applies a Compose pointer icon to an Android view. System icons map by their type, and any other
 * icon falls back to platform type 1000 (PointerIcon.TYPE_DEFAULT). The view is updated only when
 * the resolved icon differs from its current one.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class PointerIconSetter {
    public static final PointerIconSetter INSTANCE = new PointerIconSetter();

    public final void updatePointerIcon(View view, androidx.compose.ui.input.pointer.PointerIcon pointerIconSpec) {
        Context context = view.getContext();
        PointerIcon pointerIcon;
        if (pointerIconSpec instanceof SystemPointerIcon) {
            pointerIcon = PointerIcon.getSystemIcon(context, ((SystemPointerIcon) pointerIconSpec).type);
        } else {
            pointerIcon = PointerIcon.getSystemIcon(context, 1000);
        }
        if (!Intrinsics.areEqual(view.getPointerIcon(), pointerIcon)) {
            view.setPointerIcon(pointerIcon);
        }
    }
}
