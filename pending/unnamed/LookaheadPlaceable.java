/*
 * Holds the lookahead measure result and position of a layout node's wrapper, and forwards
 * density, font scale, layout direction and parent data to that wrapper or its layout node. A
 * measure result arrives through the static setMeasureResult, which also records the measured size
 * and keeps a copy of the alignment lines. Until a result is stored, getMeasureResult throws.
 * Placement flows placeAt → setPosition → onMeasureResultSet, each of which reads the measure
 * result, so measuring must come before placing. Parent and child placeables come from the
 * wrapper's outer and inner links, and calculateOffsetFrom walks the outer links upward.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.LinkedHashMap;
import androidx.compose.ui.layout.LookaheadScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class LookaheadPlaceable extends MeasureScope implements Measurable {
    /**
     * Copy of the alignment lines of the last accepted measure result. It stays null until a
     * result arrives whose lines differ from the stored ones; after that the same map is cleared
     * and refilled.
     */
    public LinkedHashMap alignmentLines;
    public MeasureResult measureResult;
    public final NodeWrapper wrapper;
    public final LookaheadCoordinates lookaheadCoords;
    /**
     * Starts at 0 and changes only through setPosition, which compares against
     * ResolvedValue.sameValue before storing.
     */
    public long position;
    public final LookaheadScope lookaheadScope;

    public LookaheadPlaceable(NodeWrapper nodeWrapper) {
        this.wrapper = nodeWrapper;
        this.position = 0L;
        this.lookaheadCoords = new LookaheadCoordinates(this);
        LookaheadScope defaultScope = LookaheadScopeDefaults.DEFAULT;
        this.lookaheadScope = new LookaheadScope();
    }

    @Override
    public final LayoutNode getLayoutNode() {
        return this.wrapper.layoutNode;
    }

    @Override
    public final MeasureResult getMeasureResult() {
        MeasureResult result = this.measureResult;
        if (result != null) {
            return result;
        }
        // Reached when setMeasureResult has not run or stored null. placeAt and placeSelf land
        // here before a result exists, and so does setPosition unless pending is set.
        throw JsonPartBuilder.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
    }

    @Override
    public final MeasureScope getParentPlaceable() {
        NodeWrapper parent = this.wrapper.outer;
        if (parent != null) {
            return parent.getPlaceable();
        }
        return null;
    }

    @Override
    public final MeasureScope getChildPlaceable() {
        NodeWrapper child = this.wrapper.inner;
        if (child != null) {
            return child.getPlaceable();
        }
        return null;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final void placeSelf() {
        // Places at the stored position with zIndex 0 and no layer block, so the same position
        // check in setPosition finds no change.
        placeAt(this.position, 0.0f, null);
    }

    public void onMeasureResultSet() {
        getMeasureResult().execute();
    }

    public final void setPosition(long j) {
        // An unchanged position skips marking the lookahead subtree dirty and requesting a
        // remeasure. The measure result is still applied below unless pending is set.
        if (!ResolvedValue.sameValue(this.position, j)) {
            this.position = j;
            LookaheadPassDelegate lookaheadDelegate = this.wrapper.layoutNode.layoutDelegate.lookaheadDelegate;
            if (lookaheadDelegate != null) {
                lookaheadDelegate.markSubtreeDirty();
            }
            MeasureScope.requestRemeasure(this.wrapper);
        }
        if (this.pending) {
            return;
        }
        applyMeasureResult(getMeasureResult());
    }

    @Override
    public final float getDensity() {
        return this.wrapper.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.wrapper.getFontScale();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.wrapper.layoutNode.layoutDirection;
    }

    @Override
    public final CoordinatesProvider getCoordinates() {
        return this.lookaheadCoords;
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.measureResult != null;
    }

    @Override
    public final Object getParentData() {
        return this.wrapper.getParentData();
    }

    @Override
    public final boolean isLookingAhead() {
        return true;
    }

    public final long calculateOffsetFrom(LookaheadPlaceable lookaheadPlaceable, boolean includePlacementOffset) {
        LookaheadPlaceable wrapper = this;
        long offset = 0;
        // Combines positions from this placeable up through the outer wrappers until it reaches
        // the given one, whose own position is never added. A step's position counts only when
        // that placeable is not placed or includePlacementOffset is false. The given placeable
        // must be an ancestor: at the root the outer wrapper is null, and getClass() throws
        // NullPointerException.
        while (!wrapper.equals(lookaheadPlaceable)) {
            if (!wrapper.isPlaced || !includePlacementOffset) {
                offset = ResolvedValue.add(offset, wrapper.position);
            }
            NodeWrapper parent = wrapper.wrapper.outer;
            parent.getClass();
            LookaheadPlaceable parent2 = parent.getPlaceable();
            parent2.getClass();
            wrapper = parent2;
        }
        return offset;
    }

    @Override
    public final void placeAt(long position, float zIndex, Consumer2 layerBlock) {
        setPosition(position);
        if (this.skipRemeasure) {
            return;
        }
        // Runs the measure result's execute(). This is skipped when skipRemeasure is set, and it
        // throws if no result has been set.
        onMeasureResultSet();
    }

    public static final void setMeasureResult(LookaheadPlaceable placeable, MeasureResult measureResult) {
        if (measureResult != null) {
            int i = measureResult.getHeight();
            // Packs the width into the low 32 bits and the height into the high 32 bits. For
            // example, width 100 and height 50 give (50L << 32) | 100, and a null result records
            // size 0.
            placeable.setMeasuredSize(measureResult.getWidth() & 0xffffffffL | (long) i << 32);
        } else {
            placeable.setMeasuredSize(0L);
        }
        // Alignment lines are examined only for a new, non-null result. The same result, or a null
        // one, is simply stored at the end.
        if (!ColorFactory.equalsSafe(placeable.measureResult, measureResult) && measureResult != null) {
            LinkedHashMap oldLines = placeable.alignmentLines;
            // When neither the stored copy nor the new result has alignment lines, nothing is
            // marked dirty.
            if ((oldLines == null || oldLines.isEmpty()) && measureResult.getAlignmentLines().isEmpty()) {
                placeable.measureResult = measureResult;
                return;
            }
            if (ColorFactory.equalsSafe(measureResult.getAlignmentLines(), placeable.alignmentLines)) {
                placeable.measureResult = measureResult;
                return;
            }
            // The lines differ, so the lookahead pass delegate must exist (getClass() throws
            // NullPointerException otherwise). Its alignment-line tracker is marked dirty before
            // the stored copy is replaced.
            LookaheadPassDelegate lookaheadDelegate = placeable.wrapper.layoutNode.layoutDelegate.lookaheadDelegate;
            lookaheadDelegate.getClass();
            AlignmentLines alignmentLines = lookaheadDelegate.alignmentLinesTracker;
            alignmentLines.markDirty();
            LinkedHashMap oldLinesOrNull = placeable.alignmentLines;
            if (oldLinesOrNull == null) {
                oldLinesOrNull = new LinkedHashMap();
                placeable.alignmentLines = oldLinesOrNull;
            }
            oldLinesOrNull.clear();
            oldLinesOrNull.putAll(measureResult.getAlignmentLines());
        }
        placeable.measureResult = measureResult;
    }
}
