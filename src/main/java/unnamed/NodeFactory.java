package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

/**
 * Produces the vectorized spec for a given converter (animation-core's DurationBasedAnimationSpec copy;
 * create is its vectorize).
 */
public interface NodeFactory extends NodeCapable {
   VectorizedDurationBasedAnimationSpec create(TwoWayConverter node);
}
