/*
 * Applies one animated scale to both axes of the record button's layer, so the button grows or
 * shrinks without distortion. With the scale at 0.9, the layer draws at 90% of its width and
 * height. The State is read each time the block runs, and the kind is stored but never consulted.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;

/**
 * A merged graphics-layer block, by kind. Kind 0 is the identity screen's record button's scale
 * (VoiceRecordComposables.VoiceRecordButton): both axes follow the animated hold scale.
 */
public final class f81 implements jz0 {
    public final State<Float> scale;
    public final int kind;

    public f81(State<Float> scale, int kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object j(Object argument) {
        GraphicsLayerScope layer = (GraphicsLayerScope) argument;
        float value = scale.getValue();
        layer.setScaleX(value);
        layer.setScaleY(value);
        return Unit.INSTANCE;
    }
}
