/*
 * A function reference to localToScreen that takes a Matrix and applies the screen transform of
 * the text input node's layout coordinates to that matrix's values. It does nothing when the node
 * has no coordinates or they are detached.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.ui.graphics.Matrix;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;

public final class LegacyLocalToScreenAdapter extends FunctionReference2 implements Consumer2 {
    public final LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode state;

    public LegacyLocalToScreenAdapter(LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode state) {
        // Records arity 1, the owning class, the name localToScreen and its JVM signature for this
        // reference.
        super(1, ActiveScreenResolver.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        float[] matrix = ((Matrix) obj).getValues();
        LayoutCoordinates coordinates = this.state.getLayoutCoordinates();
        if (coordinates != null) {
            LayoutCoordinates attached;
            // Detached coordinates are treated like missing ones, and the transform is skipped.
            if (coordinates.isAttached()) {
                attached = coordinates;
            } else {
                attached = null;
            }
            if (attached != null) {
                ValueClassCalls.transformToScreen(attached, matrix);
            }
        }
        return Unit.INSTANCE;
    }
}
