package unnamed

/** A cleanup outcome the screen has no message for (DensityUtil.getErrorMessage returns null for it). */
data object UnknownResult : ClearedResultType
