// Stand-in for RxJava 2's Observable.firstOrError under the shrunk name RecorderAdapter.kt uses: hands on to io.reactivex.
package unnamed;

public final class d42 extends r53 {
    public d42(f32 source) {
        super(w52.of(source).firstOrError());
    }
}
