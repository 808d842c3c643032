// Stand-in for RxAndroidBle 2's BleException under this name, the base of its errors.
package unnamed;

public class ThrowableBase extends RuntimeException {
    public ThrowableBase() {
    }

    public ThrowableBase(String message) {
        super(message);
    }

    public ThrowableBase(String message, Throwable cause) {
        super(message, cause);
    }
}
