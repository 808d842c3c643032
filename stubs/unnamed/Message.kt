// Stand-in for a renamed class that the first commit calls Message: StepListener's onMessage argument, what
// ChannelSendNode hands to its consumer, and EventDispatcher3's job (a KStateMachine copy). Unidentified: no file shows
// more than the `target` that EventDispatcher3 reads.
package unnamed

class Message {
    @JvmField var target: Any? = null
}
