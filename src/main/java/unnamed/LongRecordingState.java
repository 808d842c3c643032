/*
 * Lists three long-recording states; the enum has no fields or behavior.
 */
package unnamed;

public enum LongRecordingState {
    NOT_APPLICABLE,
    LOCAL_CAPTURE_ACTIVE,
    SOURCE_RECONCILIATION_REQUIRED
}
