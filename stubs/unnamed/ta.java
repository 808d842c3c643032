// Stand-in for the shrunk scope class ta (variant 0 over a ua state) that DispatchHolder's kind 1 keeps as its primary;
// plain, as no job runs through it.
package unnamed;

public final class ta {
    public final int a;
    public final ua b;

    public ta(int variant, ua state) {
        this.a = variant;
        this.b = state;
    }
}
