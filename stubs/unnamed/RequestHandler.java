// Stand-in, unidentified (a renamed BLE-library internal): no file shows more than GattCharacteristicRequests calling
// execute(WriteFactory) for a WriteOperation. No file shows what executing does and nothing in the build makes one
// (nothing calls GattCharacteristicRequests): execute throws.
package unnamed;

public final class RequestHandler {
    public WriteOperation execute(WriteFactory factory) {
        throw new UnsupportedOperationException("unidentified");
    }
}
