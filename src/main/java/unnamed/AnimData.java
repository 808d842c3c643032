/*
 * Pairs an Animatable with a start size, comparing the animatable by identity and the size through
 * TimeKey.sameTime.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;

public final class AnimData {
    public final Animatable anim;
    /**
     * Mutable, and hashCode reads it, so changing it while the object sits in a hash-based
     * collection leaves it under the wrong hash.
     */
    public long startSize;

    public AnimData(Animatable flowCollector2, long j) {
        this.anim = flowCollector2;
        this.startSize = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimData)) {
            return false;
        }
        AnimData animData = (AnimData) obj;
        return this.anim == animData.anim && TimeKey.sameTime(this.startSize, animData.startSize);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.startSize) + (this.anim.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The size is printed through TimeKey.toString rather than as a raw long.
        return "AnimData(anim=" + this.anim + ", startSize=" + TimeKey.toString(this.startSize) + ")";
    }
}
