package unnamed;

import androidx.compose.animation.core.AnimationVector;

/**
 * Wraps another adjuster and shifts its timeline later by delayNanos.
 */
public final class DelayedAnimationSpec implements OffsetAdjuster {
    public final OffsetAdjuster delegate;
    public final long delayNanos;

    public DelayedAnimationSpec(OffsetAdjuster delegate, long delayNanos) {
        this.delegate = delegate;
        this.delayNanos = delayNanos;
    }

    @Override
    public boolean isEnabled() {
        return delegate.isEnabled();
    }

    @Override
    public long computeAnchor(AnimationVector zi1, AnimationVector zi2, AnimationVector baseline) {
        // The delay is added to the delegate's result so the total includes the waiting period.
        return delegate.computeAnchor(zi1, zi2, baseline) + delayNanos;
    }

    @Override
    public AnimationVector applyAnchor(long timeNanos, AnimationVector baseline, AnimationVector initialValue, AnimationVector targetValue) {
        // Before the delay elapses the target value is returned; afterwards the delegate sees time
        // measured from the end of the delay.
        return timeNanos < delayNanos ? targetValue : delegate.applyAnchor(timeNanos - delayNanos, baseline, initialValue, targetValue);
    }

    @Override
    public AnimationVector applyAnchorInverse(long timeNanos, AnimationVector baseline, AnimationVector initialValue, AnimationVector targetValue) {
        // Before the delay elapses the baseline is returned rather than the target.
        return timeNanos < delayNanos ? baseline : delegate.applyAnchorInverse(timeNanos - delayNanos, baseline, initialValue, targetValue);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(delayNanos) + (delegate.hashCode() * 31);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DelayedAnimationSpec)) {
            return false;
        }
        DelayedAnimationSpec other_spec = (DelayedAnimationSpec) other;
        return other_spec.delayNanos == this.delayNanos && ColorFactory.areEqual(other_spec.delegate, this.delegate);
    }
}
