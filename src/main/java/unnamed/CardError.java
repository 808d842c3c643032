/*
 * Lists why a phone-side live save of a card session is paused, with NONE meaning it is not
 * paused.
 */
package unnamed;

/**
 * Why the phone's live save of a card session is paused: none, waiting for the card's own file,
 * local storage reservation used up, or a local write or queue failure.
 */
public enum CardError {
    NONE,
    AWAITING_CARD_FILE,
    STORAGE_RESERVATION_EXHAUSTED,
    LOCAL_WRITE_OR_QUEUE_FAILURE
}
