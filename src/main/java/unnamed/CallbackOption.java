/*
 * A composable entry that is drawn again, with its changed flags and composer, whenever its
 * recomposition scope restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * A composable entry that DispatchLambda2 case 11 composes again when its scope restarts
 * (render(changed flags, composer)).
 */
public interface CallbackOption {
    void render(int changed, Composer composer);
}
