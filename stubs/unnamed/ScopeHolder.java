// Stand-in for an unidentified merged holder class (kind 16 wraps AudioRecorder2's callback, kind 19 DurationSource's
// spec source); InvalidateOnAnimationUpdate reads the object it holds (unidentified: no file in the build shows more
// than the constructor (kind, target) and the field target).
package unnamed;

public class ScopeHolder {
    public final int kind;
    public final Object target;

    public ScopeHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
