// Stands in for kotlin.jvm.internal.PropertyReference1 with its PropertyReference/CallableReference bases: l is syntheticJavaProperty, f() compute(), d() computeReflected().
package unnamed;

public abstract class pz1 implements ye1 {
    public transient ye1 reflected;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    public final boolean l;

    public pz1(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = (flags & 1) == 1;
        this.l = (flags & 2) == 2;
    }

    /**
     * The reflected form, computed on first use and cached.
     */
    public ye1 f() {
        ye1 result = this.reflected;
        if (result == null) {
            result = d();
            this.reflected = result;
        }
        return result;
    }

    public abstract ye1 d();
}
