// Stand-in for RxJava 2's firstOrError subscriber under the shrunk name RecorderAdapter.kt uses, around the observer; plain, as no job runs through it.
package unnamed;

public final class iv0 {
    public final jm0 a;

    public iv0(jm0 downstream) {
        this.a = downstream;
    }
}
