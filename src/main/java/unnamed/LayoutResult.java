/*
 * A fixed MeasureResult holding a width, a height, an alignment-line map and a Consumer2 returned
 * from getRulers.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import java.util.Map;

public final class LayoutResult implements MeasureResult {
    public final Map alignmentLines;
    public final int height;
    public final Consumer2 placement;
    public final int width;

    public LayoutResult(int i, int i2, Map map, Consumer2 consumer2) {
        this.width = i;
        this.height = i2;
        this.alignmentLines = map;
        this.placement = consumer2;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    /**
     * The body is empty, so placing this result runs no placement code.
     */
    @Override
    public final void placeChildren() {
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Consumer2 getRulers() {
        return this.placement;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
