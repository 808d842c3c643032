// Stand-in for the shrunk cancellable nw around an action that DispatchHolder's queue kind sets on the emitter; plain.
package unnamed;

public final class nw {
    public final uc0 a;

    public nw(uc0 action) {
        this.a = action;
    }
}
