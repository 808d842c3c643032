/*
 * Derives short, file-name-safe task ids by hashing the installation id, kind, scope and raw id
 * together with SHA-256. create does the work, and the other methods only shape the raw id and
 * kind before calling it. An id is the cleaned kind, an underscore and 32 hex characters: kind
 * "session" gives "session_" followed by the hex.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Makes the event log's task ids: stable per installation, made only of letters, digits, '_' and
 * '-', so that the recorder may use them in a file name. The same installation, kind, scope and
 * raw id always give the same id; the raw id itself does not appear in it.
 */
public final class TaskIdFactory {
    /**
     * RxAndroidBle's BleGattOperationType constants that the shrinker merged into this class, held as
     * their descriptions (GattWriteOperation names the operation it is with them).
     */
    public static final String CHARACTERISTIC_WRITE = "CHARACTERISTIC_WRITE";
    public static final String DESCRIPTOR_WRITE = "DESCRIPTOR_WRITE";
    public static final String SERVICE_DISCOVERY = "SERVICE_DISCOVERY";
    /** The MTU change (MultiPurposeHandler's MTU retry predicate). */
    public static final String ON_MTU_CHANGED = "ON_MTU_CHANGED";

    /**
     * Mixed into every digest, so two installations give different ids for the same raw id.
     */
    public final String installationId;

    public TaskIdFactory(String installationId) {
        this.installationId = installationId;
    }

    /** The task id for a task known by rawId in scope; null when there is no raw id. */
    public final String create(String rawId, String scope, String kind) {
        // A raw id that is null, or that FeatureFlags.isBlank reports blank, gives null instead of
        // an id, so callers must handle a missing task id.
        if (rawId == null || FeatureFlags.isBlank(rawId)) {
            return null;
        }
        // The fields are joined by newlines before hashing. A null kind or scope hashes as empty,
        // so null and "" give the same id.
        return prefix(kind) + "_" + digest(installationId + "\n" + (kind != null ? kind : "") + "\n"
                + (scope != null ? scope : "") + "\n" + rawId);
    }

    /** The task id derived from an id of the given kind alone, e.g. ("session", sessionId). */
    public final String createFor(String kind, String id) {
        return create(id, null, kind);
    }

    /**
     * The task id of a file on a recording card, from the card's device key (the scope), the file
     * name and its recording time; every event about that file carries the same id.
     */
    public final String taskIdFor(String deviceKey, String fileName, long recordedAtMillis) {
        // Name and time are joined by a newline into one raw id: f.wav at 1700 becomes "f.wav", a
        // newline and "1700". That text is never blank, so a card file always gets an id.
        return create(fileName + "\n" + recordedAtMillis, deviceKey, "cardfile");
    }

    /**
     * taskIdFor with the recording time as the card sync's snapshots hold it (DispatchHolder's card
     * diagnostics); a snapshot without one leaves it out of the id. With a time it is the same id.
     */
    public final String taskIdFor(String deviceKey, String fileName, Long recordedAtMillis) {
        // A Long prints the same as the long it holds, so 1700L gives the same id as the other
        // overload. A null time leaves an empty part after the newline.
        return create(fileName + "\n" + (recordedAtMillis != null ? recordedAtMillis.toString() : ""), deviceKey, "cardfile");
    }

    private static String prefix(String kind) {
        // Characters other than letters, digits, '_' and '-' are removed: "card file!" becomes
        // "cardfile". A kind with nothing left falls back to "task", and the result is cut to 40
        // characters.
        String cleaned = kind == null ? "" : kind.replaceAll("[^A-Za-z0-9_-]", "");
        if (cleaned.isEmpty()) {
            cleaned = "task";
        }
        return cleaned.length() > 40 ? cleaned.substring(0, 40) : cleaned;
    }

    private static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // Only the first 16 of the hash's 32 bytes are used, giving 32 lowercase hex
            // characters. A negative byte such as -1 prints as ff, because Formatter treats a byte
            // as unsigned for %x.
            for (int i = 0; i < 16; i++) {
                sb.append(String.format("%02x", hash[i]));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected to happen. The
            // checked exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
