// Stand-in, unidentified (a renamed BLE-library internal): no file shows more than GattCharacteristicRequests constructing it
// (kind 0) from a RequestWrapper and the reader (a DeferredSource) or the WriteOperation; it holds them.
package unnamed;

public final class ReadRequest {
    public final int kind;
    public final RequestWrapper request;
    public final Object source;

    public ReadRequest(int kind, RequestWrapper request, Object source) {
        this.kind = kind;
        this.request = request;
        this.source = source;
    }
}
