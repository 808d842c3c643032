package unnamed

/** The cleanup pass did nothing: no card is connected, or the card's free space needs no cleanup. */
data object NotConnected : ClearedResultType
