// Stand-in for RxAndroidBle 2's table of GATT status names under this name: NAMES maps a status
// code to the platform's name for it.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class StatusNames {
    public static final Map<Integer, String> NAMES = new HashMap<>();

    static {
        NAMES.put(0, "GATT_SUCCESS");
        NAMES.put(2, "GATT_READ_NOT_PERMITTED");
        NAMES.put(3, "GATT_WRITE_NOT_PERMITTED");
        NAMES.put(5, "GATT_INSUFFICIENT_AUTHENTICATION");
        NAMES.put(6, "GATT_REQUEST_NOT_SUPPORTED");
        NAMES.put(7, "GATT_INVALID_OFFSET");
        NAMES.put(8, "GATT_CONN_TIMEOUT");
        NAMES.put(13, "GATT_INVALID_ATTRIBUTE_LENGTH");
        NAMES.put(15, "GATT_INSUFFICIENT_ENCRYPTION");
        NAMES.put(19, "GATT_CONN_TERMINATE_PEER_USER");
        NAMES.put(22, "GATT_CONN_TERMINATE_LOCAL_HOST");
        NAMES.put(62, "GATT_CONN_FAIL_ESTABLISH");
        NAMES.put(133, "GATT_ERROR");
        NAMES.put(143, "GATT_CONNECTION_CONGESTED");
        NAMES.put(257, "GATT_FAILURE");
    }

    private StatusNames() {
    }
}
