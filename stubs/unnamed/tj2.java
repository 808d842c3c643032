// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under its shrunk name: an unbound property reference from owner, name and signature on pz1.
package unnamed;

public abstract class tj2 extends pz1 {
    public tj2(Class owner, String name, String signature) {
        super(sv.f, owner, name, signature, 0);
    }

    public abstract Object get(Object receiver);

    /** Reflection.property1 without kotlin-reflect: the reference itself. */
    @Override
    public ye1 d() {
        cs2.a.getClass();
        return this;
    }
}
