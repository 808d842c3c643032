// Stand-in, unidentified (a renamed BLE-library internal): no file shows more than GattCharacteristicRequests
// implementing it; it declares nothing.
package unnamed;

public interface Value {
}
