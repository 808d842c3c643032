// Stand-in for RxAndroidBle 2's BleScanException (the library isn't served as a jar here), as the first commit's
// BluetoothPrecondition throws it: its reason code (1 Bluetooth disabled, 2 not available, 3 location permission
// missing, 4 location services disabled).
package unnamed;

public class BluetoothCheckException extends RuntimeException {
    public final int reason;

    public BluetoothCheckException(int reason) {
        super("Bluetooth check failed, reason " + reason);
        this.reason = reason;
    }
}
