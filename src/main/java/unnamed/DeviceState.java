/*
 * Four connection display states, declared in order from connected to not configured.
 */
package unnamed;

/**
 * How the card's connection is shown in the recording status: connected, briefly interrupted
 * (under 30 seconds), offline, or no card set up.
 */
public enum DeviceState {
    CONNECTED,
    SHORT_INTERRUPTION,
    OFFLINE,
    NOT_CONFIGURED
}
