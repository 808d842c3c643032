/*
 * Routes a scroll delta, packed as two floats in one long, through edge-effect pulls before and
 * after handing it to a nested ScrollState. The plain scrollBy path is used when the state has no
 * edge holder, or when the scrollable can neither scroll nor is animating. Otherwise, edges that
 * have an effect absorb motion of a matching sign first, and the rest goes to the nested state's
 * scrollBy. For scroll type 1, any leftover beyond half a pixel then pulls an edge. The result is
 * the sum of what the edges and the nested state consumed, in the same packing as the input.
 */
package unnamed;

import android.widget.EdgeEffect;
import androidx.compose.foundation.ScrollState;

/**
 * Drag scroll handler with edge effects.
 */
public final class DragScrollHandler {
    /**
     * ScrollState that dispatchScroll writes the scroll type into and reads its edge holder,
     * scrollable, node and offset from; it is fixed at construction.
     */
    public final ScrollState state;

    public DragScrollHandler(ScrollState scrollState) {
        this.state = scrollState;
    }

    /**
     * packedOffset keeps the X float's bits in the high 32 bits and the Y float's bits in the low
     * 32 bits, and the returned long uses the same layout. For example, X = 3.0f and Y = -2.0f are
     * packed as floatToRawIntBits(3.0f) << 32 combined with the low bits of -2.0f.
     */
    public final long dispatchScroll(int scrollType, long packedOffset) {
        ScrollState scrollState = this.state;
        // The type is stored on the shared state before being read back, so migrationMode below
        // always equals the scrollType argument.
        scrollState.scrollType = scrollType;
        EdgeEffectHolder edgeEffectHolder = scrollState.edgeHolder;
        if (edgeEffectHolder != null && (scrollState.scrollable.canScroll() || scrollState.scrollable.isAnimating())) {
            int migrationMode = scrollState.scrollType;
            ContentNode contentNode = scrollState.node;
            EdgeEffectSet edgeEffects = edgeEffectHolder.effects;
            // When the holder's flags are set, the edge effects are skipped entirely and the whole
            // delta goes to the nested state.
            if (Flags.isSet(edgeEffectHolder.flags)) {
                ScrollState nestedState = (ScrollState) contentNode.scrollState;
                long nestedConsumed = nestedState.scrollBy(nestedState.scrollOffset, packedOffset, nestedState.scrollType);
                return new PackedOffset(nestedConsumed).value;
            }
            // Runs only on the first dispatch through this holder: each edge that already has an
            // effect gets a zero-length pull, and started then prevents this from repeating.
            if (!edgeEffectHolder.started) {
                if (EdgeEffectSet.hasEffect(edgeEffects.left)) {
                    edgeEffectHolder.pullLeft(0L);
                }
                if (EdgeEffectSet.hasEffect(edgeEffects.right)) {
                    edgeEffectHolder.pullRight(0L);
                }
                if (EdgeEffectSet.hasEffect(edgeEffects.top)) {
                    edgeEffectHolder.pullTop(0L);
                }
                if (EdgeEffectSet.hasEffect(edgeEffects.bottom)) {
                    edgeEffectHolder.pullBottom(0L);
                }
                edgeEffectHolder.started = true;
            }
            int scrollSource = ScrollSource.DEFAULT;
            float multiplier;
            // Type 2 magnifies the delta four times before the edges see it. With Y = -5, pullTop
            // receives -20. If pullTop returns all -20, consumedY is exactly -5; if it returns -8,
            // consumedY is -8 / 4 = -2. The equality test avoids rounding error from dividing when
            // the whole scaled amount is taken.
            if (migrationMode == 2) {
                multiplier = 4.0F;
            } else {
                multiplier = 1.0F;
            }
            long scaledDistance = PackedOffset.times(multiplier, packedOffset);
            // The low 32 bits hold Y. Only negative Y can reach the top edge and only positive Y
            // the bottom edge, and a zero Y consumes nothing.
            int packedY = (int) (packedOffset & 0xffffffffL);
            float consumedY;
            if (Float.intBitsToFloat(packedY) != 0.0F) {
                if (EdgeEffectSet.hasEffect(edgeEffects.top) && Float.intBitsToFloat(packedY) < 0.0F) {
                    float quarterY = edgeEffectHolder.pullTop(scaledDistance);
                    // If the pull leaves the top edge with no effect, the platform EdgeEffect is
                    // finished so it stops drawing.
                    if (!EdgeEffectSet.hasEffect(edgeEffects.top)) {
                        edgeEffects.topEffect().finish();
                    }
                    consumedY = quarterY == Float.intBitsToFloat((int) (scaledDistance & 0xffffffffL))
                            ? Float.intBitsToFloat(packedY) : quarterY / multiplier;
                } else if (EdgeEffectSet.hasEffect(edgeEffects.bottom) && Float.intBitsToFloat(packedY) > 0.0F) {
                    float consumedY2 = edgeEffectHolder.pullBottom(scaledDistance);
                    if (!EdgeEffectSet.hasEffect(edgeEffects.bottom)) {
                        edgeEffects.bottomEffect().finish();
                    }
                    consumedY = consumedY2 == Float.intBitsToFloat((int) (scaledDistance & 0xffffffffL))
                            ? Float.intBitsToFloat(packedY) : consumedY2 / multiplier;
                } else {
                    consumedY = 0.0F;
                }
            } else {
                consumedY = 0.0F;
            }

            // The arithmetic shift followed by the int cast keeps exactly the 32 high bits, which
            // are the X float.
            int packedX = (int) (packedOffset >> 32);
            float consumedX;
            if (Float.intBitsToFloat(packedX) != 0.0F) {
                float consumedX2;
                if (EdgeEffectSet.hasEffect(edgeEffects.left) && Float.intBitsToFloat(packedX) < 0.0F) {
                    consumedX2 = edgeEffectHolder.pullLeft(scaledDistance);
                    if (!EdgeEffectSet.hasEffect(edgeEffects.left)) {
                        edgeEffects.leftEffect().finish();
                    }
                    if (consumedX2 == Float.intBitsToFloat((int) (scaledDistance >> 32))) {
                        consumedX = Float.intBitsToFloat(packedX);
                    } else {
                        consumedX = consumedX2 / multiplier;
                    }
                } else if (!EdgeEffectSet.hasEffect(edgeEffects.right) || !(Float.intBitsToFloat(packedX) > 0.0F)) {
                    consumedX = 0.0F;
                } else {
                    consumedX2 = edgeEffectHolder.pullRight(scaledDistance);
                    if (!EdgeEffectSet.hasEffect(edgeEffects.right)) {
                        edgeEffects.rightEffect().finish();
                    }
                    if (consumedX2 == Float.intBitsToFloat((int) (scaledDistance >> 32))) {
                        consumedX = Float.intBitsToFloat(packedX);
                    } else {
                        consumedX = consumedX2 / multiplier;
                    }
                }
            } else {
                consumedX = 0.0F;
            }

            // Repacks the edge-consumed amounts into the same high-X, low-Y layout as the input.
            long newOffset = (((long) Float.floatToRawIntBits(consumedX)) << 32) | (((long) Float.floatToRawIntBits(consumedY)) & 0xffffffffL);
            // Any nonzero consumption by the edges triggers release on the holder.
            if (!PackedOffset.isEqual(newOffset, 0L)) {
                edgeEffectHolder.release();
            }

            // offsetDiff is the part the edges did not take, and only this part is offered to the
            // nested state.
            long offsetDiff = PackedOffset.subtract(packedOffset, newOffset);
            ScrollState nestedState = (ScrollState) contentNode.scrollState;
            long addedOffset = nestedState.scrollBy(nestedState.scrollOffset, offsetDiff, nestedState.scrollType);
            long consumedOffset = new PackedOffset(addedOffset).value;
            // remainingOffset is what neither the edges nor the nested state consumed.
            long remainingOffset = PackedOffset.subtract(offsetDiff, consumedOffset);

            // This fires only when there was something to scroll, the nested state actually moved,
            // and at least one edge still has an effect; releaseEffects is then called on the
            // holder.
            if ((Float.intBitsToFloat((int) (offsetDiff >> 32)) != 0.0F || Float.intBitsToFloat((int) (offsetDiff & 0xffffffffL)) != 0.0F)
                    && (Float.intBitsToFloat((int) (consumedOffset >> 32)) != 0.0F
                    || Float.intBitsToFloat((int) (consumedOffset & 0xffffffffL)) != 0.0F)
                    && (EdgeEffectSet.hasEffect(edgeEffects.left) || EdgeEffectSet.hasEffect(edgeEffects.top)
                    || EdgeEffectSet.hasEffect(edgeEffects.right) || EdgeEffectSet.hasEffect(edgeEffects.bottom))) {
                edgeEffectHolder.releaseEffects();
            }

            boolean needsInvalidation;
            // Only type 1 turns leftover motion into new pulls. A positive remaining X pulls the
            // left edge, a negative one pulls the right edge, and positive or negative Y likewise
            // pulls the top or bottom edge. A remainder of 0.4 pulls nothing, while -3.0 pulls the
            // right edge.
            if (migrationMode == 1) {
                // leftover drag beyond half a pixel pulls the matching edge
                int remainingX = (int) (remainingOffset >> 32);
                boolean pulledX;
                if (Float.intBitsToFloat(remainingX) > 0.5F) {
                    edgeEffectHolder.pullLeft(remainingOffset);
                    pulledX = true;
                } else if (!(Float.intBitsToFloat(remainingX) < -0.5F)) {
                    pulledX = false;
                } else {
                    edgeEffectHolder.pullRight(remainingOffset);
                    pulledX = true;
                }
                int remainingY = (int) (remainingOffset & 0xffffffffL);
                boolean pulledY;
                if (Float.intBitsToFloat(remainingY) > 0.5F) {
                    edgeEffectHolder.pullTop(remainingOffset);
                    pulledY = true;
                } else if (!(Float.intBitsToFloat(remainingY) < -0.5F)) {
                    pulledY = false;
                } else {
                    edgeEffectHolder.pullBottom(remainingOffset);
                    pulledY = true;
                }
                needsInvalidation = pulledX || pulledY;
            } else {
                needsInvalidation = false;
            }

            // When some delta passed the edges, each active edge whose side matches the sign of
            // the original delta is fed that delta. A StretchEdgeEffect sums the deltas in
            // pullDistance and releases once the absolute sum exceeds density: with density 2.5,
            // three deltas of -1 release on the third. Any other EdgeEffect releases at once.
            if (!PackedOffset.isEqual(offsetDiff, 0L)) {
                boolean released;
                if (EdgeEffectSet.isActive(edgeEffects.left) && Float.intBitsToFloat(packedX) < 0.0F) {
                    EdgeEffect effect = edgeEffects.leftEffect();
                    float delta = Float.intBitsToFloat(packedX);
                    if (effect instanceof StretchEdgeEffect) {
                        StretchEdgeEffect stretchEdgeEffect = (StretchEdgeEffect) effect;
                        // accumulate the opposite delta and release once past the threshold
                        if (Math.abs(stretchEdgeEffect.pullDistance += delta) > stretchEdgeEffect.density) {
                            stretchEdgeEffect.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    // released records whether the left edge is still active after this step; any
                    // edge still active makes needsInvalidation true.
                    released = EdgeEffectSet.isActive(edgeEffects.left);
                } else {
                    released = false;
                }
                if (EdgeEffectSet.isActive(edgeEffects.right) && Float.intBitsToFloat(packedX) > 0.0F) {
                    EdgeEffect effect2 = edgeEffects.rightEffect();
                    float delta2 = Float.intBitsToFloat(packedX);
                    if (effect2 instanceof StretchEdgeEffect) {
                        StretchEdgeEffect stretchEdgeEffect2 = (StretchEdgeEffect) effect2;
                        if (Math.abs(stretchEdgeEffect2.pullDistance += delta2) > stretchEdgeEffect2.density) {
                            stretchEdgeEffect2.onRelease();
                        }
                    } else {
                        effect2.onRelease();
                    }
                    released = released || EdgeEffectSet.isActive(edgeEffects.right);
                }
                if (EdgeEffectSet.isActive(edgeEffects.top) && Float.intBitsToFloat(packedY) < 0.0F) {
                    EdgeEffect effect3 = edgeEffects.topEffect();
                    float delta3 = Float.intBitsToFloat(packedY);
                    if (effect3 instanceof StretchEdgeEffect) {
                        StretchEdgeEffect stretchEdgeEffect3 = (StretchEdgeEffect) effect3;
                        if (Math.abs(stretchEdgeEffect3.pullDistance += delta3) > stretchEdgeEffect3.density) {
                            stretchEdgeEffect3.onRelease();
                        }
                    } else {
                        effect3.onRelease();
                    }
                    released = released || EdgeEffectSet.isActive(edgeEffects.top);
                }
                if (EdgeEffectSet.isActive(edgeEffects.bottom) && Float.intBitsToFloat(packedY) > 0.0F) {
                    EdgeEffect effect4 = edgeEffects.bottomEffect();
                    float delta4 = Float.intBitsToFloat(packedY);
                    if (effect4 instanceof StretchEdgeEffect) {
                        StretchEdgeEffect stretchEdgeEffect4 = (StretchEdgeEffect) effect4;
                        if (Math.abs(stretchEdgeEffect4.pullDistance += delta4) > stretchEdgeEffect4.density) {
                            stretchEdgeEffect4.onRelease();
                        }
                    } else {
                        effect4.onRelease();
                    }
                    released = released || EdgeEffectSet.isActive(edgeEffects.bottom);
                }
                needsInvalidation = released || needsInvalidation;
            }

            // The holder is released again when leftover pulls happened or an edge remains active.
            if (needsInvalidation) {
                edgeEffectHolder.release();
            }
            // The total consumed is the edge-consumed part plus what the nested state took, both
            // in the packed layout.
            return PackedOffset.add(newOffset, consumedOffset);
        }
        // Fallback when there is no holder, or the scrollable is idle and cannot scroll: the full
        // delta goes to this state's own scrollBy.
        return scrollState.scrollBy(scrollState.scrollOffset, packedOffset, scrollType);
    }
}
