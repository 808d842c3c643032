package unnamed

/**
 * Stand-in, unidentified: what the view model's statusSummary() returns (RecorderActionContinuation's
 * kind 11 shows its text; nothing launches that kind); plain: empty text.
 */
class CardStatusSummary(val text: String = "")
