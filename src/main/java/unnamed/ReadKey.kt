package unnamed

/** One range read of a card file: the file's name and the request generation it was tagged with. */
data class ReadKey(val fileName: String, val generation: Long)
