package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/**
 * Marker interface that adds no members to AnimationSpec (animation-core's FiniteAnimationSpec copy).
 */
public interface NodeCapable extends AnimationSpec {}
