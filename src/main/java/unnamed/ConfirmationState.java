/*
 * NONE means no match is awaited, and AWAITING_USER_CONFIRMATION means the pending segments wait
 * on the user.
 */
package unnamed;

/**
 * Whether a card recording's pending segments wait for the user to match them to the card's
 * originals before anything is made up on the phone.
 */
public enum ConfirmationState {
    NONE,
    AWAITING_USER_CONFIRMATION
}
