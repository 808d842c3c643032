// Stand-in, unidentified (a renamed BLE-library internal): no file shows more than GattCharacteristicRequests wrapping a
// ReadRequest in it; it holds that request.
package unnamed;

public final class WriteRequest {
    public final ReadRequest request;

    public WriteRequest(ReadRequest request) {
        this.request = request;
    }
}
