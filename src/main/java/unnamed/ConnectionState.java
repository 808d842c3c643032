/*
 * Five link states, NEVER_ADDED to CONNECTED, with ordinals 0 to 4 in declaration order.
 */
package unnamed;

/**
 * The recording card's link as the app sees it: no card bound yet, bound but out of reach,
 * connecting, retrying after a lost link, or connected.
 */
public enum ConnectionState {
    NEVER_ADDED,
    OFFLINE,
    CONNECTING,
    RETRYING,
    CONNECTED
}
