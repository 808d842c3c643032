package unnamed

/**
 * The assistant chat's fixed values: the delays before each poll of a text reply (the first poll
 * at once, then every 1.5 s for about two minutes), and the voice stages in which an input is
 * under way (stopRecording acts and a text send is refused). The delays are chosen: no line gives
 * them.
 */
object AssistantChatConstants {
    /**
     * There are 81 delays, a 0 followed by eighty of 1500 ms, so the waits add up to 120 s.
     */
    @JvmField
    val retryDelays: List<Long> = listOf(0L) + List(80) { 1_500L }

    /**
     * The element type is nullable, so a null stage can be tested against the set; null is not a
     * member.
     */
    @JvmField
    val activeStages: Set<ConnectionState2?> = setOf(
        ConnectionState2.CONNECTING,
        ConnectionState2.RETRYING,
        ConnectionState2.LISTENING,
    )
}
