/*
 * Three speaker-identity actions, each carrying the lowercase wire value that is sent instead of
 * the constant's name.
 */
package unnamed

/** A user's action on a speaker's identity in a recording, with the value sent to the cloud. */
enum class TaskKind(val value: String) {
    CONFIRM_SELF("confirm_self"),
    CLEAR_CANDIDATE("clear_candidate"),
    REMOVE_SELF("remove_self"),
}
