package unnamed

/**
 * Stands in for Compose ui's shrunk precondition helper (throwIllegalStateException) that
 * ItemFactory.kt's node walks call.
 */
object NodePreconditions {
    fun fail(message: String) {
        throw IllegalStateException(message)
    }
}
