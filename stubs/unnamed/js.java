// Stand-in for RxAndroidBle 2's BleIllegalOperationException under the shrunk name that CharacteristicPropertyCheck
// throws: the error an illegal-operation handler gives for a characteristic that lacks the requested property.
package unnamed;

public class js extends ThrowableBase {
}
