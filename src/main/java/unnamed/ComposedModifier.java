/*
 * Formats card addresses for log lines, rebuilds stored inbox messages from JSON, and picks the
 * runtime permissions that a card search needs. describe reads the gatt's device address and
 * passes it through redactHost, which keeps only the last two octets of a well-formed address.
 * messageFromJson mirrors MessageStore's writer field by field, so the two must change together.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import java.time.Instant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers merged from several libraries and the app. Holds only the members that the files in
 * the build call (the RxAndroidBle log helper, the message center's stored message); the app's
 * other callers (describe and others) add theirs.
 */
public final class ComposedModifier {
    private ComposedModifier() {
    }

    /** A device address for a log line, its first four octets hidden: MAC='XX:XX:XX:XX:53:01'. */
    public static String redactHost(String address) {
        // Any value that is not exactly 17 characters long is shown in full, null included, which
        // gives MAC='null'.
        if (address == null || address.length() != 17) {
            return "MAC='" + address + "'";
        }
        // Index 11 is the colon before the fifth octet, so a 17-character address keeps that colon
        // and its last two octets after the four masked ones.
        return "MAC='XX:XX:XX:XX" + address.substring(11) + "'";
    }

    /**
     * Reads one message as MessageStore.saveMessages writes it: the type by its constant name and
     * the times as Instant text; readAt, recordingId, taskIntentId and versionCode are absent when
     * they were null. A missing required field or an unknown type throws, so the caller drops the
     * whole list.
     */
    public static AppNotification messageFromJson(JSONObject obj) throws JSONException {
        // isNull is true both for an absent key and for a JSON null, so either one reads back as
        // null. Malformed time text fails in Instant.parse with a DateTimeParseException rather
        // than a JSONException.
        return new AppNotification(obj.getString("id"), NotificationKind.valueOf(obj.getString("type")),
                obj.getString("title"), obj.getString("body"), Instant.parse(obj.getString("createdAt")),
                obj.isNull("readAt") ? null : Instant.parse(obj.getString("readAt")),
                obj.isNull("recordingId") ? null : obj.getString("recordingId"),
                obj.isNull("taskIntentId") ? null : obj.getString("taskIntentId"),
                obj.isNull("versionCode") ? null : Integer.valueOf(obj.getInt("versionCode")));
    }

    /** RxAndroidBle's LoggerUtil.commonMacMessage(BluetoothGatt): the gatt's device address for a log line. */
    public static String describe(BluetoothGatt gatt) {
        if (gatt == null) {
            // A null gatt gives MAC=null without quotes, unlike redactHost's MAC='null'.
            return "MAC=null";
        }
        return redactHost(gatt.getDevice().getAddress());
    }

    /**
     * The shrinker's class-initialization call for RxAndroidBle's LoggerUtil (MultiStore's property-mismatch
     * message): nothing is left to initialize.
     */
    public static void ensureInit() {
    }

    /**
     * The permissions a card search needs (ActionLambda kind 9 checks each was granted): nearby devices
     * (BLUETOOTH_SCAN and BLUETOOTH_CONNECT) from Android 12, fine location before, as the card SDK's
     * Permission asks for scanning.
     */
    public static String[] requiredPermissions() {
        // API level 31 is Android 12, and from that level the two Bluetooth permissions are asked
        // for in place of fine location.
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            return new String[] {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
        }
        return new String[] {"android.permission.ACCESS_FINE_LOCATION"};
    }
}
