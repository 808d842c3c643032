// Stand-in for RxJava 2's Flowable flatMapSingle merge under the shrunk name RecorderAdapter.kt uses (the buffer size as its
// concurrency); plain, as no job runs through it.
package unnamed;

public final class lv0 extends hv0 {
    public final hv0 b;

    public lv0(hv0 source, int maxConcurrency) {
        this.b = source;
    }
}
