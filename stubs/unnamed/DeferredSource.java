// Stand-in, unidentified: a kinded RxJava source the shrinker merged (GattCharacteristicRequests makes kind 4 over a
// callable; SourceObservable's other kind subscribes a RecorderAdapter kind 19 observer to one). No file shows what
// subscribing to it does and nothing in the build makes one: subscribe throws.
package unnamed;

public final class DeferredSource {
    public final int kind;
    public final Object source;

    public DeferredSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public void subscribe(Object observer) {
        throw new UnsupportedOperationException("unidentified");
    }
}
