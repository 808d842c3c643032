package unnamed

/**
 * The account page's credit balance as shown: the balance read (null when none), whether it is
 * being read, and the last error's text. The defaults show no balance (after unbinding).
 */
data class UiEvent(
    val balance: PairValue? = null,
    val loading: Boolean = false,
    val error: String? = null,
)
