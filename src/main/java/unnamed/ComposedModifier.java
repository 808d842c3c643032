package unnamed;

import android.bluetooth.BluetoothGatt;

/**
 * Static helpers merged from several libraries and the app. Holds only the member the RxAndroidBle
 * files in the build call; the app's other callers (describe and others) add theirs.
 */
public final class ComposedModifier {
    private ComposedModifier() {
    }

    /** A device address for a log line, its first four octets hidden: MAC='XX:XX:XX:XX:53:01'. */
    public static String redactHost(String address) {
        if (address == null || address.length() != 17) {
            return "MAC='" + address + "'";
        }
        return "MAC='XX:XX:XX:XX" + address.substring(11) + "'";
    }

    /** RxAndroidBle's LoggerUtil.commonMacMessage(BluetoothGatt): the gatt's device address for a log line. */
    public static String describe(BluetoothGatt gatt) {
        if (gatt == null) {
            return "MAC=null";
        }
        return redactHost(gatt.getDevice().getAddress());
    }
}
