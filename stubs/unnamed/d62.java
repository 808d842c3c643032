// Stand-in for RxJava 2's ObservableTransformer under the shrunk name DispatchHolder uses: g is apply(upstream).
package unnamed;

public interface d62 {
    w52 g(f32 upstream);
}
