package unnamed

import java.io.IOException

/** An assistant reply that did not complete, with the reason and the message shown for it. */
class AssistantReplyException(
    @JvmField val reason: ReplyErrorKind,
    message: String?,
) : IOException(message)
