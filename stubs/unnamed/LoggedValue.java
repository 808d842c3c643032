// Stand-in for RxAndroidBle 2's LoggerUtil.AttributeLogWrapper under the renamed name GattWriteOperation
// uses: an attribute and its value for a log line. The UUID is shown as "...", as the log setting of the
// first commit's services log (PermissionResultCallback) never shows full UUIDs.
package unnamed;

import java.util.UUID;

public final class LoggedValue {
    public final UUID uuid;
    public final byte[] value;
    public final boolean logValue;

    public LoggedValue(UUID uuid, byte[] value, boolean logValue) {
        this.uuid = uuid;
        this.value = value;
        this.logValue = logValue;
    }

    @Override
    public String toString() {
        if (!logValue) {
            return "[uuid='...']";
        }
        StringBuilder sb = new StringBuilder("[uuid='...', hexValue=[");
        if (value != null) {
            for (int i = 0; i < value.length; i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(String.format("%02X", value[i]));
            }
        }
        return sb.append("]]").toString();
    }
}
