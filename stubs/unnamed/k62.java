// Stand-in for the shrunk Compose Offset copy k62 (a value class): a is the packed offset. Plain: no job runs
// DispatchLambda2 cases 13 and 24.
package unnamed;

public final class k62 {
    public final long a;

    public k62(long packed) {
        this.a = packed;
    }
}
