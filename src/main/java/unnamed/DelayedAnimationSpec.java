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
    public long computeAnchor(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // The delay is added to the delegate's duration so the total includes the waiting period.
        return delegate.computeAnchor(initialValue, targetValue, initialVelocity) + delayNanos;
    }

    @Override
    public AnimationVector applyAnchor(long timeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // The velocity: before the delay elapses the initial velocity is returned; afterwards the
        // delegate sees time measured from the end of the delay.
        return timeNanos < delayNanos ? initialVelocity : delegate.applyAnchor(timeNanos - delayNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public AnimationVector applyAnchorInverse(long timeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // The value: before the delay elapses the initial value is returned.
        return timeNanos < delayNanos ? initialValue : delegate.applyAnchorInverse(timeNanos - delayNanos, initialValue, targetValue, initialVelocity);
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
        DelayedAnimationSpec otherSpec = (DelayedAnimationSpec) other;
        return otherSpec.delayNanos == this.delayNanos && ColorFactory.areEqual(otherSpec.delegate, this.delegate);
    }
}
