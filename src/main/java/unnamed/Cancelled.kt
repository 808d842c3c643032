package unnamed

/** The cleanup pass did not run: the rolling cache is switched off. */
data object Cancelled : ClearedResultType
