// Stand-in for RxAndroidBle 2's RxBleConnection.RxBleConnectionState: the states the BLE
// stand-in's devices report, in the library's order (CONNECTED is ordinal 1, DISCONNECTED 2).
package unnamed;

public enum uv2 {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    DISCONNECTING
}
