package unnamed;

import kotlin.Unit;

/**
 * Fills a matrix with the transform from the node's layout coordinates to screen coordinates.
 */
public final class LegacyLocalToScreenAdapter extends FunctionReference2 implements Consumer2 {
    public final TextInputModifierNode state;

    public LegacyLocalToScreenAdapter(TextInputModifierNode state) {
        super(1, ActiveScreenResolver.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        float[] matrix = ((MatrixHolder) obj).values;
        // The layout result may be absent before first layout; then the matrix is left unchanged.
        CoordinatesNode coordinates = (CoordinatesNode) this.state.layoutResult.getValue();
        if (coordinates != null) {
            CoordinatesNode attached;
            // Detached coordinates are skipped because they have no place on screen.
            if (coordinates.isAttached()) {
                attached = coordinates;
            } else {
                attached = null;
            }
            if (attached != null) {
                attached.transformToScreen(matrix);
            }
        }
        return Unit.INSTANCE;
    }
}
