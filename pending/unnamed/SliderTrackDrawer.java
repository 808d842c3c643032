/*
 * Draws a slider track into the draw scope passed to j in three passes: the inactive part after
 * the thumb with an optional stop indicator, then the active part before it, then the tick marks.
 * Geometry comes from the l73 state (orientation, fraction, tick fractions, knob sizes) and from
 * the scope's size. Positions are worked out along the main axis and packed into offsets and
 * sizes. Horizontal right-to-left layouts mirror the track. A gap made of half the knob size plus
 * the gap size is kept clear on both sides of the thumb.
 */
package unnamed;

public final class SliderTrackDrawer implements jz0 {
    public final l73 state;
    /**
     * Packed colors: the inactive one fills the track after the thumb, the active one the track
     * before it.
     */
    public final long inactiveTrackColor;
    public final long activeTrackColor;
    /**
     * Tick colors, chosen per tick by whether its position lies between 0 and the active end.
     */
    public final long inactiveTickColor;
    public final long activeTickColor;
    /**
     * When bn0.a reports it above zero, it widens the clear gap around the thumb; otherwise no gap
     * is kept.
     */
    public final float thumbTrackGapSize;
    /**
     * Corner used at the segment ends that face the thumb; the outer ends use cornerSize, which is
     * derived from the track thickness.
     */
    public final float trackInsideCornerSize;
    /**
     * Optional. When set, it is invoked at the far end of the inactive segment and the last tick
     * is not drawn.
     */
    public final xz0 stopIndicator;
    /**
     * Called once for each drawn tick with the scope, the tick's center offset and its color.
     */
    public final yz0 tickDrawer;

    public SliderTrackDrawer(l73 state, long inactiveTrackColor, long activeTrackColor, long inactiveTickColor, long activeTickColor, float thumbTrackGapSize, float trackInsideCornerSize, xz0 stopIndicator, yz0 tickDrawer) {
        this.state = state;
        this.inactiveTrackColor = inactiveTrackColor;
        this.activeTrackColor = activeTrackColor;
        this.inactiveTickColor = inactiveTickColor;
        this.activeTickColor = activeTickColor;
        this.thumbTrackGapSize = thumbTrackGapSize;
        this.trackInsideCornerSize = trackInsideCornerSize;
        this.stopIndicator = stopIndicator;
        this.tickDrawer = tickDrawer;
    }

    /**
     * Keeps nothing between calls: every position is recomputed from state and scope size, and the
     * unit value is returned after drawing.
     */
    @Override
    public final Object j(Object object) {
        dp0 drawScope = (dp0) object;
        boolean unspecified = bn0.b(Float.NaN, Float.NaN);
        k92 vertical = k92.Vertical;
        l73 state = this.state;
        // When unspecified is true, thickness is half the cross-axis size. The packed size keeps
        // width in the high 32 bits and height in the low, so a horizontal 300 x 40 scope gives
        // 20. Otherwise y(NaN) is used.
        float trackThickness = unspecified
                ? (state.q == vertical ? Float.intBitsToFloat((int) (drawScope.c() >> 32))
                : Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL))) / 2.0F : drawScope.y(Float.NaN);
        y63 defaults = y63.a;
        float[] tickFractions = state.k;
        float fraction = state.c();
        float zeroWidth = drawScope.u0(0);
        float zeroHeight = drawScope.u0(0);
        float knobWidth = drawScope.u0(state.o.g());
        float knobHeight = drawScope.u0(state.p.g());
        float thicknessDp = drawScope.x0(trackThickness);
        k92 orientation = state.q;
        int isVertical;
        if (orientation == vertical) {
            isVertical = 1;
        } else {
            isVertical = 0;
        }
        int isRtl;
        if (drawScope.getLayoutDirection() == ig1.Rtl) {
            isRtl = 1;
        } else {
            isRtl = 0;
        }
        // horizontal track drawn right-to-left
        int isMirrored;
        if (isRtl != 0 && isVertical == 0) {
            isMirrored = 1;
        } else {
            isMirrored = 0;
        }
        // Thickness converted with x0 and then y; it rounds the outer ends and insets both the
        // thumb travel and the tick range.
        float cornerSize = drawScope.y(thicknessDp);
        // Main-axis length: height for vertical, width for horizontal, e.g. 300 for a horizontal
        // 300 x 40 scope.
        float trackLength = Float.intBitsToFloat((int) (isVertical != 0 ? drawScope.c() & 0xffffffffL : drawScope.c() >> 32));
        int tickCount = tickFractions.length;
        Float noTick = null;
        if (!kd1.l(0.0F, tickCount == 0 ? null : Float.valueOf(tickFractions[0])) && !kd1.l(0.0F, ao.G0(tickFractions))) {}
        // Set to 1 when fraction equals the first tick or the value ao.G0 returns for the tick
        // array; with no ticks, the first comparison is against null.
        int atEndTick = !kd1.l(fraction, tickFractions.length != 0 ? Float.valueOf(tickFractions[0]) : noTick) && !kd1.l(fraction, ao.G0(tickFractions)) ? 0 : 1;
        // With no ticks, or at an end tick, the thumb travels the full length; otherwise it stays
        // cornerSize in from each end. For length 300, corner 10 and fraction 0.25 this gives 75
        // versus 280 * 0.25 + 10 = 80.
        float thumbPosition = tickFractions.length == 0 || atEndTick != 0 ? (trackLength - 0.0F) * fraction + 0.0F
                : (trackLength - 0.0F - cornerSize * 2.0F) * fraction + 0.0F + cornerSize;
        int tickTotal = tickFractions.length;
        float innerCorner = drawScope.y(this.trackInsideCornerSize);
        float gap = this.thumbTrackGapSize;
        float gapOffset;
        // gapOffset is y(gap) plus half of y(knob size) on the main axis, e.g. 6 + 20 / 2 = 16; it
        // is 0 when the gap is not positive.
        if (bn0.a(gap, 0.0F) > 0) {
            float halfThumb;
            float gapPx;
            if (isVertical != 0) {
                drawScope.y(zeroHeight);
                drawScope.y(gap);
                halfThumb = drawScope.y(knobHeight) / 2.0F;
                gapPx = drawScope.y(gap);
            } else {
                drawScope.y(zeroWidth);
                drawScope.y(gap);
                halfThumb = drawScope.y(knobWidth) / 2.0F;
                gapPx = drawScope.y(gap);
            }
            gapOffset = gapPx + halfThumb;
        } else {
            gapOffset = 0.0F;
        }
        long center = drawScope.W();
        Float.intBitsToFloat((int) (isVertical != 0 ? center & 0xffffffffL : center >> 32));
        xz0 stopIndicator = this.stopIndicator;
        // segment after the thumb, plus the stop indicator at its end
        if (thumbPosition < trackLength - gapOffset - cornerSize) {
            // Drawn only while thumb plus gap stays short of the far corner. With 300, 16 and 10
            // the thumb must be below 274, and at 150 the segment spans 166 to 300. The end facing
            // the thumb gets the inner corner, and mirroring swaps which side that is.
            float startCorner = isMirrored != 0 ? cornerSize : innerCorner;
            float endCorner = isMirrored != 0 ? innerCorner : cornerSize;
            float segmentStart = thumbPosition + gapOffset;
            float segmentLength = trackLength - segmentStart;
            long offsetX;
            int offsetYBits;
            // Vertical segments start at segmentStart on y. In RTL the inactive part sits at the
            // left edge, so its offset is the origin. In LTR it starts at segmentStart on x.
            if (isVertical != 0) {
                offsetX = Float.floatToRawIntBits(0.0F);
                offsetYBits = Float.floatToRawIntBits(segmentStart);
            } else if (isRtl != 0) {
                offsetX = Float.floatToRawIntBits(0.0F);
                offsetYBits = Float.floatToRawIntBits(0.0F);
            } else {
                offsetX = Float.floatToRawIntBits(segmentStart);
                offsetYBits = Float.floatToRawIntBits(0.0F);
            }
            // Packs x into the high 32 bits and y into the low ones, the layout every offset and
            // size here uses.
            long offset = offsetX << 32 | offsetYBits & 0xffffffffL;
            long sizeX;
            long sizeY;
            if (isVertical != 0) {
                sizeX = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.c() >> 32)));
                sizeY = Float.floatToRawIntBits(segmentLength);
            } else {
                int sizeYBits;
                if (isRtl != 0) {
                    // In RTL the width is the scope width minus segmentStart, so the segment ends
                    // where the mirrored thumb gap begins.
                    float width = Float.intBitsToFloat((int) (drawScope.c() >> 32)) - segmentStart;
                    float height = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL));
                    sizeX = Float.floatToRawIntBits(width);
                    sizeYBits = Float.floatToRawIntBits(height);
                } else {
                    float height = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL));
                    sizeX = Float.floatToRawIntBits(segmentLength);
                    sizeYBits = Float.floatToRawIntBits(height);
                }
                sizeY = sizeYBits;
            }
            long size = sizeY & 0xffffffffL | sizeX << 32;
            y63.e(drawScope, orientation, offset, size, inactiveTrackColor, startCorner, endCorner);
            long stopX;
            int stopYBits;
            long stopOffset;
            // The stop point sits cornerSize in from the far end on the main axis and at the scope
            // center across it; in RTL the far end is the left edge.
            if (isVertical != 0) {
                stopX = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.W() >> 32)));
                stopYBits = Float.floatToRawIntBits(trackLength - cornerSize);
                stopOffset = stopYBits & 0xffffffffL | stopX << 32;
            } else if (isRtl != 0) {
                float centerY = Float.intBitsToFloat((int) (drawScope.W() & 0xffffffffL));
                stopOffset = (long) Float.floatToRawIntBits(cornerSize) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
            } else {
                float centerY = Float.intBitsToFloat((int) (drawScope.W() & 0xffffffffL));
                stopX = Float.floatToRawIntBits(trackLength - cornerSize);
                stopYBits = Float.floatToRawIntBits(centerY);
                stopOffset = stopYBits & 0xffffffffL | stopX << 32;
            }
            if (stopIndicator != null) {
                stopIndicator.h(drawScope, new k62(stopOffset));
            }
        }
        // segment before the thumb
        float activeEnd = thumbPosition - gapOffset;
        float activeStartCorner;
        if (isMirrored == 0) {
            activeStartCorner = cornerSize;
        } else {
            activeStartCorner = innerCorner;
        }
        // The outer end gets cornerSize and the thumb end gets the inner corner, swapped when
        // mirrored.
        float activeEndCorner = isMirrored != 0 ? cornerSize : innerCorner;
        float activeLength;
        if (isMirrored != 0) {
            activeLength = activeEnd;
        } else {
            activeLength = activeEnd - 0.0F;
        }
        // Drawn only when longer than its start corner. Thumb 150 with gap 16 gives 134 > 10,
        // while at fraction 0 without ticks the length is -16 and nothing is drawn.
        if (activeLength > activeStartCorner) {
            long offsetX;
            int offsetYBits;
            if (isVertical != 0) {
                offsetX = Float.floatToRawIntBits(0.0F);
                offsetYBits = Float.floatToRawIntBits(0.0F);
            } else if (isRtl != 0) {
                // In RTL the active part is anchored at the right edge, so x is the width minus
                // activeEnd.
                offsetX = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.c() >> 32)) - activeEnd);
                offsetYBits = Float.floatToRawIntBits(0.0F);
            } else {
                offsetX = Float.floatToRawIntBits(0.0F);
                offsetYBits = Float.floatToRawIntBits(0.0F);
            }
            long offset = offsetX << 32 | offsetYBits & 0xffffffffL;
            long size;
            if (isVertical != 0) {
                long sizeX = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.c() >> 32)));
                size = Float.floatToRawIntBits(activeLength) & 0xffffffffL | sizeX << 32;
            } else {
                long sizeX;
                int sizeYBits;
                if (isRtl != 0) {
                    float height = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL));
                    sizeX = Float.floatToRawIntBits(activeEnd);
                    sizeYBits = Float.floatToRawIntBits(height);
                } else {
                    float height = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL));
                    sizeX = Float.floatToRawIntBits(activeLength);
                    sizeYBits = Float.floatToRawIntBits(height);
                }
                size = sizeX << 32 | sizeYBits & 0xffffffffL;
            }
            y63.e(drawScope, orientation, offset, size, activeTrackColor, activeStartCorner, activeEndCorner);
        }
        // ticks outside the gap around the thumb
        float tickStart = 0.0F + cornerSize;
        // Ticks are placed by xi0.v between cornerSize and trackLength - cornerSize, the same
        // inset range the thumb uses when ticks exist.
        float tickEnd = trackLength - cornerSize;
        float gapStart = thumbPosition - gapOffset;
        float gapEnd = thumbPosition + gapOffset;
        int index = 0;
        for (float tick : tickFractions) {
            int nextIndex = index + 1;
            // When a stop indicator is set, the last tick is skipped.
            if (stopIndicator == null || index != tickFractions.length - 1) {
                float position = xi0.v(tickStart, tickEnd, tick);
                // Ticks within thumb ± gapOffset are not drawn, e.g. one at 140 with thumb 150 and
                // gap 16.
                if (!(position >= gapStart) || !(position <= gapEnd)) {
                    long tickX;
                    long tickY;
                    if (isVertical != 0) {
                        tickX = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.W() >> 32)));
                        tickY = Float.floatToRawIntBits(position);
                    } else {
                        int tickYBits;
                        if (isRtl != 0) {
                            // RTL ticks are mirrored across the scope width.
                            float mirroredPosition = Float.intBitsToFloat((int) (drawScope.c() >> 32)) - position;
                            float centerY = Float.intBitsToFloat((int) (drawScope.W() & 0xffffffffL));
                            tickX = Float.floatToRawIntBits(mirroredPosition);
                            tickYBits = Float.floatToRawIntBits(centerY);
                        } else {
                            float centerY = Float.intBitsToFloat((int) (drawScope.W() & 0xffffffffL));
                            tickX = Float.floatToRawIntBits(position);
                            tickYBits = Float.floatToRawIntBits(centerY);
                        }
                        tickY = tickYBits;
                    }
                    k62 tickOffset = new k62(tickY & 0xffffffffL | tickX << 32);
                    // A tick is active when its position lies from 0 up to activeEnd, and inactive
                    // beyond that.
                    long tickColor = position >= 0.0F && position <= activeEnd ? activeTickColor : this.inactiveTickColor;
                    x70 color = new x70(tickColor);
                    tickDrawer.g(drawScope, tickOffset, color);
                }
            }
            index = nextIndex;
        }
        return uo3.a;
    }
}
