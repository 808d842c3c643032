package unnamed

/** The cloud errors as the workers read them from a task's failure code and message. */
object ApiErrors {
    /**
     * The credit shortage a failed task reports, by its code "insufficient_credits" or, when it has
     * no code, by the server's shortage texts (mapInsufficientCreditsError); null for any other
     * failure.
     */
    @JvmStatic
    fun insufficientCreditsOrNull(code: String?, message: String?): InsufficientPointsException? =
        mapInsufficientCreditsError(code, message, true)
}
