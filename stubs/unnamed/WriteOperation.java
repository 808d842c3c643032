// Stand-in, unidentified (a renamed BLE-library internal): no file shows more than RequestHandler.execute returning it and
// GattCharacteristicRequests wrapping it in a ReadRequest.
package unnamed;

public final class WriteOperation {
}
