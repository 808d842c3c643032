// Stand-in for RxAndroidBle 2's ScanPreconditionsVerifier (the library isn't served as a jar here), which the first
// commit's BluetoothPrecondition implements: throws when Bluetooth can't be used.
package unnamed;

public interface PreconditionCheck {
    void checkReady(boolean requireConnection);
}
