// Stand-in for the shrunk androidx.collection ScatterSetKt copy sy2: a is the shared empty set. Plain: no job runs
// DispatchLambda2 case 6.
package unnamed;

public final class sy2 {
    public static final sz1 a = new sz1();

    private sy2() {
    }
}
