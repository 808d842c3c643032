/*
 * Fling constants fixed at class load: the platform scroll friction and a deceleration rate of ln
 * 0.78 / ln 0.9 ≈ 2.358, with an inflexion factor one less, ≈ 1.358.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {
    public static final double DECELERATION_RATE;
    public static final double INFLEXION_FACTOR;
    public static final float SCROLL_FRICTION;

    static {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        SCROLL_FRICTION = scrollFriction;
        double log = Math.log(0.78d) / Math.log(0.9d);
        DECELERATION_RATE = log;
        INFLEXION_FACTOR = log - 1.0d;
    }
}
