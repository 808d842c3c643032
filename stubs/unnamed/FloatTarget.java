// Stand-in for the target that the first commit's SetFloatContinuation writes a boxed float into. Unidentified: no file
// shows more than its set(Float) call (a mutable property or state holder of some library).
package unnamed;

public interface FloatTarget {
    void set(Float value);
}
