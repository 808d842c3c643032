// Stand-in for the shrunk androidx.collection MutableScatterMap copy rz1, as DispatchLambda2 case 17 reads it: a is
// the metadata (control bytes), b the keys. Plain (always one empty group): no job runs that case.
package unnamed;

public final class rz1 {
    public long[] a = new long[] {0x8080808080808080L, 0x8080808080808080L};
    public Object[] b = new Object[8];
}
