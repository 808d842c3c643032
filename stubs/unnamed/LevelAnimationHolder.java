// Stand-in, unidentified: the holder SpeechLevelTask's level mode animates, through its `animatable` (an
// Animatable<Float, AnimationVector1D>); nothing makes one in the build: plain.
package unnamed;

public final class LevelAnimationHolder {
    public Object animatable;
}
