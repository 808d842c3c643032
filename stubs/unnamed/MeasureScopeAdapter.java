// Stand-in for Compose's IntrinsicsMeasureScope (final): hands on to androidx.compose.ui.layout.IntrinsicsMeasureScope.
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.IntrinsicsMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RulerScope;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MeasureScopeAdapter implements LayoutScope {
    private final IntrinsicsMeasureScope scope;

    /**
     * Unlike Compose's IntrinsicsMeasureScope, which is itself the scope, this stub builds a real
     * one from the two arguments and hands each listed call on to it.
     */
    public MeasureScopeAdapter(IntrinsicMeasureScope intrinsicMeasureScope, LayoutDirection layoutDirection) {
        this.scope = new IntrinsicsMeasureScope(intrinsicMeasureScope, layoutDirection);
    }

    @Override
    public float getDensity() {
        return scope.getDensity();
    }

    @Override
    public float getFontScale() {
        return scope.getFontScale();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return scope.getLayoutDirection();
    }

    @Override
    public boolean isLookingAhead() {
        return scope.isLookingAhead();
    }

    @Override
    public MeasureResult layout(int width, int height, Map<AlignmentLine, Integer> alignmentLines,
            Function1<? super RulerScope, Unit> rulers, Function1<? super Placeable.PlacementScope, Unit> placementBlock) {
        return scope.layout(width, height, alignmentLines, rulers, placementBlock);
    }
}
