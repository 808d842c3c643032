/*
 * A single-value enum: its only state is waiting on no command.
 */
package unnamed;

/**
 * The card command the client is waiting on (RecordingSnapshot2.pendingOperation); NONE when it
 * waits on none.
 */
public enum PendingOperation {
    NONE
}
