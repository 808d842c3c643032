// Stand-in for Compose's VectorKt under the shrunk name DispatchLambda2 reads it by: a is DefaultFillType.
package unnamed;

public final class qp3 {
    public static final int a = Constants.defaultFillType;

    private qp3() {
    }
}
