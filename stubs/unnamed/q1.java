// Stand-in for a library helper made around its owner (RecorderAdapter's default kind) under the shrunk name RecorderAdapter.kt uses; plain, as no job runs through it.
package unnamed;

public final class q1 {
    public final Object a;

    public q1(Object owner) {
        this.a = owner;
    }
}
