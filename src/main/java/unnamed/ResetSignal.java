/*
 * A one-constant enum. Its arrival on the stream is the whole message.
 */
package unnamed;

/**
 * The signal DualSignalHolder.reset sends on its primary stream.
 */
public enum ResetSignal {
    RESET
}
