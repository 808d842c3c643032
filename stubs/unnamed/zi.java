// Stand-in for animation-core's AnimationVector under its shrunk name zi (the base of the AnimationVector2D copy); the
// library seals it, so Java can't extend the real one. Only the members the copy overrides: a get(index), b size,
// c newVector, d reset, e set(index, value).
package unnamed;

public abstract class zi {
    public abstract float a(int index);

    public abstract int b();

    public abstract zi c();

    public abstract void d();

    public abstract void e(int index, float value);
}
