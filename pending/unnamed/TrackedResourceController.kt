package unnamed

import kotlinx.coroutines.launch

class TrackedResourceController :
    LayoutModifierBase(),
    SessionHandler {
    private var activeResource: SecondaryAddedEvent? = null
    lateinit var runner: ResourceRunner

    override fun onMessage(
        message: SessionMessage,
        channel: SessionChannel,
        rate: Long,
    ) {
        // Messages on other channels, and other codes, are ignored.
        if (channel == SessionChannel.Main) {
            when (message.code) {
                4 -> coroutineScope().launch {
                    acquireResource()
                }

                5 -> coroutineScope().launch {
                    releaseResourceSuspend()
                }
            }
        }
    }

    override fun onDetached() {
        releaseHeldResource()
    }

    override fun reset() {
        releaseHeldResource()
    }

    private suspend fun acquireResource() {
        // Holds at most one token, so a repeated code 4 emits nothing.
        if (activeResource == null) {
            val token = SecondaryAddedEvent()
            runner.emit(token)
            // Set only after emit returns, so a cancelled emit leaves no token recorded.
            activeResource = token
        }
    }

    private suspend fun releaseResourceSuspend() {
        activeResource?.let { token ->
            val event = SecondaryRemovedEvent(token)
            runner.emit(event)
            activeResource = null
        }
    }

    private fun releaseHeldResource() {
        activeResource?.let { token ->
            val event = SecondaryRemovedEvent(token)
            // Non-suspending because onDetached and reset cannot suspend; the token is cleared
            // whatever tryEmit returns.
            runner.tryEmit(event)
            activeResource = null
        }
    }
}
