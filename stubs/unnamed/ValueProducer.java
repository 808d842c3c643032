// Stand-in, unidentified: the no-argument supplier type that ValueSupplier implements; no file shows more than
// invoke().
package unnamed;

public interface ValueProducer {
    Object invoke();
}
