// Stand-in for RxJava 2's PublishSubject as its subscriber handle copy (AtomicDisposable) sees it: remove, named
// unregister here (the served method is package-private). Plain: no job runs through these copies.
package unnamed;

public interface Registry {
    void unregister(AtomicDisposable disposable);
}
