// Stand-in, unidentified (a renamed BLE-library internal): no file shows more than GattCharacteristicRequests constructing it
// (kind 1) over a CharacteristicCallable; it holds its arguments.
package unnamed;

public final class RequestWrapper {
    public final int kind;
    public final Object source;

    public RequestWrapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
