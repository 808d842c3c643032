// Stand-in for the shrunk androidx.collection MutableScatterSet copy sz1, as DispatchLambda2 reads it: a is the
// metadata (control bytes), b the elements, a(Object)/k(Object) add, b() clears. Plain (always one empty group): no
// job runs the cases that read it.
package unnamed;

public final class sz1 {
    public long[] a = new long[] {0x8080808080808080L, 0x8080808080808080L};
    public Object[] b = new Object[8];

    public boolean a(Object element) {
        return false;
    }

    public boolean k(Object element) {
        return false;
    }

    public void b() {
    }
}
