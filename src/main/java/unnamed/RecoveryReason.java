package unnamed;

/**
 * Why a byte range of a card recording session could not be kept, as written in the session
 * manifest's recoveryGaps.
 */
public enum RecoveryReason {
    /** The process restarted while the session still had an active part file. */
    PROCESS_RESTARTED_WITH_ACTIVE_PART
}
