// Stand-in for RxJava 2's Observable operator under the shrunk name RecorderAdapter.kt uses wrapping another stream (variant 0);
// plain, as no job runs through it: it hands on to the source.
package unnamed;

public final class u32 extends f32 {
    public u32(f32 source, int variant) {
        super(w52.of(source));
    }
}
