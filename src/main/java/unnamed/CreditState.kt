package unnamed

/**
 * The account's credit balance as shown: the balance last read (null when none), whether it is
 * kept as current, and whether a read is pending after a failed one (CreditBalanceSync). The
 * defaults show no balance (the account's unbinding resets to them).
 */
data class CreditState(
    val balance: PairValue? = null,
    val keep: Boolean = true,
    val pending: Boolean = false,
)
