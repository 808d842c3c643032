// Stand-in for a library pair under the shrunk name RecorderAdapter.kt uses (a its first value: a UUID or a descriptor in the
// write operations' filters); plain, as no job runs through it.
package unnamed;

public class hv {
    public final Object a;

    public hv(Object first) {
        this.a = first;
    }
}
