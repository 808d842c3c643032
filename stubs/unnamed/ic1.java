// Stand-in for Compose's IntSize copy ic1 (a value class): a is the packed width and height. Plain: no job runs
// DispatchLambda2 case 16.
package unnamed;

public final class ic1 {
    public final long a;

    public ic1(long packed) {
        this.a = packed;
    }
}
