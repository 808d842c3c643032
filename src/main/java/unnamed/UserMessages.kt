package unnamed

/**
 * The text shown for a failure: its own message, or a generic one when it has none.
 */
fun Throwable.toUserMessage(): String = message?.takeIf { it.isNotBlank() } ?: "请求失败，请重试"
