// Stand-in for RxAndroidBle 2's GATT callback type under this name, as GattRequest passes it on;
// nothing here calls it.
package unnamed;

public interface GattRequestCallback {
}
