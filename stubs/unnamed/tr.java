// Stand-in for RxAndroidBle 2's BleAlreadyConnectedException under this name.
package unnamed;

public final class tr extends RuntimeException {
    public tr(String message) {
        // The message is used as given here; RxAndroidBle's exception builds it from the MAC
        // address.
        super(message);
    }
}
