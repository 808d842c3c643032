// Stand-in for RxAndroidBle 2's StandardUUIDsParser (the library is an AAR that isn't served): the names of
// standard GATT services, characteristics and descriptors by their 16-bit key; plain: the tables are empty, so
// a logged description names each one "Unknown".
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class GattNames {
    public static final Map<String, String> serviceNames = new HashMap<>();
    public static final Map<String, String> characteristicNames = new HashMap<>();
    public static final Map<String, String> descriptorNames = new HashMap<>();

    private GattNames() {
    }

    /** The 16-bit key ("180a") of a UUID on the Bluetooth base UUID, else null. */
    public static String keyOf(UUID uuid) {
        String text = uuid.toString();
        if (text.startsWith("0000") && text.endsWith("-0000-1000-8000-00805f9b34fb")) {
            return text.substring(4, 8);
        }
        return null;
    }
}
