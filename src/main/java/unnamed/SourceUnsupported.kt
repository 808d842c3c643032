package unnamed

/** The recording has no local file the upload can read; reason is the text shown to the user. */
class SourceUnsupported(@JvmField val reason: String) : LocalSourceCheck
