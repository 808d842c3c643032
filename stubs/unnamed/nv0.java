// Stand-in for RxJava 2's Flowable of an array of Singles under the shrunk name RecorderAdapter.kt uses (variant 0); plain, as no job runs through it.
package unnamed;

public final class nv0 extends hv0 {
    public final r53[] b;

    public nv0(int variant, r53[] sources) {
        this.b = sources;
    }
}
