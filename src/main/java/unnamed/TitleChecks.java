/*
 * Holds one static check on a retry record's error code: isValid returns true exactly when the
 * code is null, and false for any code at all.
 */
package unnamed;

/**
 * The check that ContentRenderer's kind 2 makes before it copies a card file's retry record
 * (CardSyncManager's RetryRecord) with its next retry time cleared: the shrunk data-class copy's
 * not-null check of the error code. A record without an error code is kept as it is; every other
 * record is copied, as CardSyncManager's {@code record.copy(nextRetryAtMillis = 0L)} does.
 */
public final class TitleChecks {
    /**
     * The constructor is private, so the class is only used through its static method.
     */
    private TitleChecks() {
    }

    public static boolean isValid(String errorCode) {
        return errorCode == null;
    }
}
