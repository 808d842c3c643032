/*
 * Animates the state's first or second animatable, if present, to the target value, using the
 * default spec when useDefaultSpec is set.
 */
package unnamed

class FloatUpdateJob(private val state: AnimatedValues, private val targetValue: Float) {
    suspend fun updateFirst() { state.firstAnimatable?.animateTo(targetValue, if (state.useDefaultSpec) AnimationDefaults.defaultSpec else state.animationSpec) }

    suspend fun updateSecond() { state.secondAnimatable?.animateTo(targetValue, if (state.useDefaultSpec) AnimationDefaults.defaultSpec else state.animationSpec) }
}
