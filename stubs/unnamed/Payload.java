// Stand-in for the renamed library class that the copies hold as Payload: what MultiStore's kind 8 provider wraps
// into its kind 7 (by that shape RxAndroidBle 2's IllegalOperationHandler, which CharacteristicPropertyCheck reads
// back), TimedPayload's item and SingleSnapshotManager's base. No line calls a member of it, and the callers don't
// settle one identity, so it is a plain abstract base.
package unnamed;

public abstract class Payload {

    // IllegalOperationHandler's handleMismatchData, which CharacteristicPropertyCheck calls when a
    // characteristic lacks the requested property: null, as RxAndroidBle's logging handler answers (no handler of
    // the first commit shows another answer), so the operation goes on.
    public js f(android.bluetooth.BluetoothGattCharacteristic characteristic, int property) {
        return null;
    }
}
