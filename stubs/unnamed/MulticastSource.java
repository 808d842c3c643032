// Stand-in for RxJava 2's ObservablePublish observer as its inner-disposable copy (AtomicDisposable2) sees it:
// remove (the served class is package-private). Plain: no job runs through these copies.
package unnamed;

public interface MulticastSource {
    void remove(AtomicDisposable2 disposable);
}
