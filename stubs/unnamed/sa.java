// Stand-in for the shrunk suspend block sa that DispatchHolder's kind 1 hands to its state (the holder and the
// caller's block); plain, as no job runs through it.
package unnamed;

public final class sa {
    public final Object a;
    public final l b;
    public final ko0 c;

    public sa(Object holder, l block, ko0 completion) {
        this.a = holder;
        this.b = block;
        this.c = completion;
    }
}
