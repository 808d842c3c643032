// Stand-in for the shrunk action uc0 (variant 0: removes a queued entry) that DispatchHolder's queue kind registers with
// the emitter; plain, as no job runs through it.
package unnamed;

public final class uc0 {
    public final int a;
    public final Object b;
    public final Object c;

    public uc0(int variant, Object owner, Object entry) {
        this.a = variant;
        this.b = owner;
        this.c = entry;
    }
}
