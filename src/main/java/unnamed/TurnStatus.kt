package unnamed

/** The state of one conversation turn as the cloud reports it. */
enum class TurnStatus {
    FAILED,
}
