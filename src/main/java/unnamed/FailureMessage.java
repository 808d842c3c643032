/*
 * A one-method interface mapping a Throwable to the String shown for it.
 */
package unnamed;

/**
 * Turns a failed deletion's error into the text shown to the user (CollectionActions'
 * deletionFailureMessage; RecordingsViewModel appends the count of deletions that succeeded).
 */
public interface FailureMessage {
    String invoke(Throwable error);
}
