package unnamed;

/**
 * Three sync choices, manual, selected and automatic.
 */
public enum SyncMode {

    MANUAL_SYNC,
    SELECTED_SYNC,
    ENABLE_AUTO_SYNC;

}
