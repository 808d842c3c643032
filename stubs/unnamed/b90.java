// Stand-in for RxJava 2's CompletableObserver under the shrunk name RecorderAdapter.kt uses (a onComplete, c onSubscribe,
// onError); plain, as no job runs through it.
package unnamed;

public interface b90 {
    void a();

    void c(yl0 disposable);

    void onError(Throwable error);
}
