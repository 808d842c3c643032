package unnamed

/** The cleanup pass stopped before deleting anything; message says why (null when the cause gave none). */
data class MessageResult(val message: String?) : ClearedResultType
