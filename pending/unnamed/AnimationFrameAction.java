/*
 * Bundles two frame callbacks in one class, picked by kind. Kind 0 turns the stored speed and a
 * ValueRange into a FrameCallback and registers it in the FrameScope it is given. Kind 1 drives a
 * PlaybackController from frame timestamps. Which constructor ran fixes the kind, and invoke casts
 * owner back to the matching type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class AnimationFrameAction implements CoroutineCallback {
    /**
     * Set only by the constructors: 1 for the PlaybackController form, 0 for the ValueRange form.
     */
    public final int kind;
    public final float speed;
    public final Object owner;

    public AnimationFrameAction(PlaybackController playbackController, float f) {
        this.kind = 1;
        this.owner = playbackController;
        this.speed = f;
    }

    public AnimationFrameAction(float speed, ValueRange valueRange) {
        this.kind = 0;
        this.speed = speed;
        this.owner = valueRange;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        float f = this.speed;
        Object obj2 = this.owner;
        switch (this.kind) {
            case 0:
                ValueRange valueRange = (ValueRange) obj2;
                FrameScope frameScope = (FrameScope) obj;
                FrameCallback frameCallback = new FrameCallback(((Number) SendIconCache.resolve(Float.valueOf(f), valueRange)).floatValue(), valueRange);
                KProperty[] properties = DelegatedProps.properties;
                KProperty property = DelegatedProps.properties[1];
                frameScope.register(FrameKeys.keyType, frameCallback);
                return unit;
            default:
                PlaybackController playbackController = (PlaybackController) obj2;
                long longValue = (Long) obj;
                MutableValue paused = playbackController.paused;
                PlaybackClock playbackClock = playbackController.clock;
                if (((Boolean) paused.getValue()).booleanValue()) {
                    return unit;
                }
                // The first frame fixes the start time
                if (playbackClock.getLongValue() == Long.MIN_VALUE) {
                    playbackClock.setLongValue(longValue);
                    playbackController.endState.flag.setValue(Boolean.TRUE);
                }
                // Elapsed time since the first frame. With a speed of 2, a frame 1000 units after
                // the start gives 1000 / 2 = 500, while a speed of 0 leaves the elapsed time
                // unscaled instead of dividing by zero.
                long g = longValue - playbackClock.getLongValue();
                if (f != 0.0f) {
                    g = ParallelBuilders.toLongValue((double) g / f);
                }
                playbackController.seeker.setLongValue(g);
                // The second argument is true only when speed is 0.
                playbackController.seekTo(g, f == 0.0f);
                return unit;
        }
    }
}
