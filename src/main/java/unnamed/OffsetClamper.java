/*
 * Converts pointer offsets, packed as two float bit patterns with x in the high 32 bits, into
 * positions within laid-out text. clampToBounds pins an offset to the box of lowerBound as seen
 * from upperBound. toBounds and fromBounds map between those two coordinate spaces. findIndex and
 * isInRange combine these steps with the TextLayoutResult to get a character offset or to test
 * whether a point lies within a line.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;

public final class OffsetClamper {
    public final TextLayoutResult axisMapper;
    public LayoutCoordinates lowerBound;
    public LayoutCoordinates upperBound;

    public OffsetClamper(TextLayoutResult axisMapper, LayoutCoordinates upperBound) {
        this.axisMapper = axisMapper;
        this.lowerBound = null;
        this.upperBound = upperBound;
    }

    public final long clampToBounds(long coordinate) {
        LayoutCoordinates lower = this.lowerBound;
        // Unless lowerBound is attached and upperBound is set, the rect stays zero-sized at the
        // origin and every point clamps to (0,0).
        Rect clampRect = Rect.Companion.getZero();

        if (lower != null) {
            Rect validated;
            if (lower.isAttached()) {
                LayoutCoordinates upper = this.upperBound;
                validated = upper != null ? upper.localBoundingBoxOf(lower, true) : null;
            } else {
                validated = clampRect;
            }
            if (validated != null) {
                clampRect = validated;
            }
        }

        float x = Float.intBitsToFloat((int) (coordinate >> 32));
        // For example, with a box from (0,0) to (100,50), the point (120,-5) clamps to (100,0).
        float xClamped = (x < clampRect.getLeft()) ? clampRect.getLeft() :
                (x > clampRect.getRight()) ? clampRect.getRight() : x;

        float y = Float.intBitsToFloat((int) (coordinate & 0xFFFFFFFFL));
        float yClamped = (y < clampRect.getTop()) ? clampRect.getTop() :
                (y > clampRect.getBottom()) ? clampRect.getBottom() : y;

        return ((long) Float.floatToRawIntBits(xClamped) << 32) |
                (Float.floatToRawIntBits(yClamped) & 0xFFFFFFFFL);
    }

    public final int findIndex(long coordinate, boolean shouldClamp) {
        if (shouldClamp) {
            coordinate = clampToBounds(coordinate);
        }
        coordinate = toBounds(coordinate);
        return ValueClassCalls.offsetForPosition(axisMapper.getMultiParagraph(), coordinate);
    }

    public final boolean isInRange(long coordinate) {
        // The line is chosen from y alone; the point counts as in range when x lies between that
        // line's left and right edges, both ends included.
        long processed = toBounds(clampToBounds(coordinate));
        float y = Float.intBitsToFloat((int) (processed & 0xFFFFFFFFL));
        int lineIndex = axisMapper.getMultiParagraph().getLineForVerticalPosition(y);
        float x = Float.intBitsToFloat((int) (processed >> 32));
        return x >= axisMapper.getLineLeft(lineIndex) && x <= axisMapper.getLineRight(lineIndex);
    }

    public final long toBounds(long coordinate) {
        LayoutCoordinates lower = this.lowerBound;
        if (lower != null && lower.isAttached()) {
            LayoutCoordinates upper = this.upperBound;
            if (upper != null && upper.isAttached()) {
                // Mapping happens only when both coordinates are attached; otherwise the offset
                // passes through unchanged. fromBounds swaps the two arguments for the reverse
                // mapping.
                return ValueClassCalls.localPositionOf(lower, upper, coordinate);
            }
        }
        return coordinate;
    }

    public final long fromBounds(long coordinate) {
        LayoutCoordinates lower = this.lowerBound;
        if (lower != null && lower.isAttached()) {
            LayoutCoordinates upper = this.upperBound;
            if (upper != null && upper.isAttached()) {
                return ValueClassCalls.localPositionOf(upper, lower, coordinate);
            }
        }
        return coordinate;
    }

}
