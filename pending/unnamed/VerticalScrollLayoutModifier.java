/*
 * Lays out a text-field child inside a vertically scrolling box. The child is measured with no
 * height limit, and the box's height is capped at the incoming maximum. Placement goes to a
 * PlacementBlock that receives this modifier, the placeable and the capped height. The scroll
 * state, cursor offset, transformed text and layout-result provider are held for that block.
 * equals and hashCode cover all four, so modifiers built from the same inputs count as equal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;

public final class VerticalScrollLayoutModifier implements MeasureModifier {
    public final int cursorOffset;
    public final ScrollerState scrollerPosition;
    public final Function0 textLayoutResultProvider;
    public final TransformedTextData transformedText;

    public VerticalScrollLayoutModifier(ScrollerState scrollerState, int i, TransformedTextData textData, Function0 function0) {
        this.scrollerPosition = scrollerState;
        this.cursorOffset = i;
        this.transformedText = textData;
        this.textLayoutResultProvider = function0;
    }

    // Measures the child with unbounded height, then reports at most the incoming max height.
    @Override
    public final MeasureResult measure(LayoutScope scope, Measurable measurable, long j) {
        // The copied constraints pass Integer.MAX_VALUE as the maximum height, so the child
        // reports its full content height.
        Placeable placeable = measurable.measure(Constraints2.copy(j, 0, 0, 0, Integer.MAX_VALUE, 7));
        // Example: a 900 px child under a 300 px maximum gives a 300 px box, while a 200 px child
        // keeps 200.
        int iMin = Math.min(placeable.height, Constraints2.getMaxHeight(j));
        int i = placeable.width;
        return scope.layout(i, iMin, EmptyMap.INSTANCE, new PlacementBlock(this, placeable, iMin, 3));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VerticalScrollLayoutModifier)) {
                return false;
            }
            VerticalScrollLayoutModifier verticalScrollLayoutModifier = (VerticalScrollLayoutModifier) obj;
            // The scroller state is compared by identity, the transformed text by equals, and the
            // provider through ColorFactory.areEqual.
            if (this.scrollerPosition != verticalScrollLayoutModifier.scrollerPosition || this.cursorOffset != verticalScrollLayoutModifier.cursorOffset || !this.transformedText.equals(verticalScrollLayoutModifier.transformedText) || !ColorFactory.areEqual(this.textLayoutResultProvider, verticalScrollLayoutModifier.textLayoutResultProvider)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that equals compares, so equal modifiers hash alike.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + JsonPartBuilder.combineHash(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
