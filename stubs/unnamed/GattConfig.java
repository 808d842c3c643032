// Stand-in, unidentified (a renamed BLE-library internal): no file shows more than the three fields
// GattCharacteristicRequests hands to a WriteFactory; nothing in the build makes one.
package unnamed;

public final class GattConfig {
    public Object write;
    public Object state;
    public Object connectionToken;
}
