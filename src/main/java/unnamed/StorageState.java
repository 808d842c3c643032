/*
 * Four constants with ordinals 0 to 3. One value holds one cause, so a single reading reports at
 * most one reason.
 */
package unnamed;

/**
 * How the phone's live copy of a card recording is being saved: NONE while it keeps up, else why it
 * does not (the card still holding data back, the phone's storage running low, or the saved
 * progress having stopped).
 */
public enum StorageState {
    NONE,
    WAITING_FOR_DATA,
    STORAGE_LOW,
    DATA_STALLED
}
