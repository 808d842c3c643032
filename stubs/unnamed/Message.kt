// Stand-in for a renamed class that the first commit calls Message: StepListener's onMessage argument, what
// ChannelSendNode hands to its consumer, and EventDispatcher3's job (a KStateMachine copy). Unidentified: no file shows
// more than the `target` that EventDispatcher3 reads and its resolveMessage lookup, which nothing runs.
package unnamed

class Message {
    @JvmField var target: Any? = null
}

/** EventDispatcher3's lookup of a job's message. Unidentified: no file shows its body; nothing runs EventDispatcher3. */
fun resolveMessage(job: Message): Message? = throw UnsupportedOperationException("unidentified")
