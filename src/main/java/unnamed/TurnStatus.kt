/*
 * Code that reads these by ordinal depends on this order, so reordering changes each status's
 * meaning.
 */
package unnamed

/**
 * The state of one conversation turn as the cloud reports it. The assistant chat's poll reads it
 * by ordinal: 0 still running, 1 completed (the reply is there), 2 failed.
 */
enum class TurnStatus {
    RUNNING,
    COMPLETED,
    FAILED,
}
