package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

/**
 * Clamps packed offsets to lowerBound's bounds as seen from upperBound, and maps offsets between
 * those two coordinate spaces.
 */
public final class OffsetClamper {
    public final TextLayoutResult axisMapper;
    public BoundsRect lowerBound;
    public BoundsRect upperBound;

    public OffsetClamper(TextLayoutResult axisMapper, BoundsRect upperBound) {
        this.axisMapper = axisMapper;
        this.lowerBound = null;
        this.upperBound = upperBound;
    }

    /**
     * The packed long holds the x float bits in the high 32 bits and the y float bits in the low
     * 32. If lowerBound is null or upperBound is null, the clamp rectangle stays Rect2.ZERO.
     */
    public final long clampToBounds(long coordinate) {
        BoundsRect lower = this.lowerBound;
        Rect2 clampRect = Rect2.ZERO;

        if (lower != null) {
            Rect2 validated;
            if (lower.isAttached()) {
                BoundsRect upper = this.upperBound;
                validated = upper != null ? upper.localBoundsOf(lower, true) : null;
            } else {
                validated = clampRect;
            }
            if (validated != null) {
                clampRect = validated;
            }
        }

        float x = Float.intBitsToFloat((int) (coordinate >> 32));
        float xClamped = (x < clampRect.left) ? clampRect.left :
                (x > clampRect.right) ? clampRect.right : x;

        float y = Float.intBitsToFloat((int) (coordinate & 0xFFFFFFFFL));
        float yClamped = (y < clampRect.top) ? clampRect.top :
                (y > clampRect.bottom) ? clampRect.bottom : y;

        return ((long) Float.floatToRawIntBits(xClamped) << 32) |
                (Float.floatToRawIntBits(yClamped) & 0xFFFFFFFFL);
    }

    /**
     * Clamping is optional here, but the offset is always moved into lowerBound's space before the
     * text offset lookup.
     */
    public final int findIndex(long coordinate, boolean shouldClamp) {
        if (shouldClamp) {
            coordinate = clampToBounds(coordinate);
        }
        coordinate = toBounds(coordinate);
        return axisMapper.multiParagraph.getOffsetForPosition(coordinate);
    }

    /**
     * This always clamps first, then finds the line at y and accepts x only within that line's
     * left and right edges, both inclusive.
     */
    public final boolean isInRange(long coordinate) {
        long processed = toBounds(clampToBounds(coordinate));
        float y = Float.intBitsToFloat((int) (processed & 0xFFFFFFFFL));
        int lineIndex = axisMapper.multiParagraph.getLineForVerticalPosition(y);
        float x = Float.intBitsToFloat((int) (processed >> 32));
        return x >= axisMapper.getLineLeft(lineIndex) && x <= axisMapper.getLineRight(lineIndex);
    }

    /**
     * Maps from upperBound's space into lowerBound's space and returns the input unchanged unless
     * both are attached.
     */
    public final long toBounds(long coordinate) {
        BoundsRect lower = this.lowerBound;
        if (lower != null && lower.isAttached()) {
            BoundsRect upper = this.upperBound;
            if (upper != null && upper.isAttached()) {
                return lower.localPositionOf(upper, coordinate);
            }
        }
        return coordinate;
    }

    /**
     * Inverse of toBounds, with the same attachment rule.
     */
    public final long fromBounds(long coordinate) {
        BoundsRect lower = this.lowerBound;
        if (lower != null && lower.isAttached()) {
            BoundsRect upper = this.upperBound;
            if (upper != null && upper.isAttached()) {
                return upper.localPositionOf(lower, coordinate);
            }
        }
        return coordinate;
    }

}
