// Stand-in, unidentified (a renamed BLE-library internal): no file shows more than GattCharacteristicRequests passing it to a
// ReaderCallable; nothing in the build makes one.
package unnamed;

public final class ReaderFactory {
}
