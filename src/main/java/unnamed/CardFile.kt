package unnamed

/** A file as the recorder card client lists it: its name, its length in bytes and where it is kept. */
data class CardFile(val name: String, val size: Long, val location: StorageLocation)
