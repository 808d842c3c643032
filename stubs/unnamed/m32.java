// Stand-in for RxJava 2's ObservableEmitter under the shrunk name DispatchHolder uses: d is onError; plain, as no job
// runs through it.
package unnamed;

public interface m32 {
    void d(Throwable error);
}
