// Stand-in for the RxJava 2 multicasting source that its inner-disposable copy (AtomicDisposableHolder) holds:
// remove (the served ones are package-private). Plain: no job runs through these copies.
package unnamed;

public interface Stream {
    void remove(AtomicDisposableHolder holder);
}
