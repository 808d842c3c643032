// Stand-in, unidentified: the step that ScheduledRequestJob kind 0 hands to ScrollLogic.scroll, made from the amount
// and a null continuation (a suspend lambda's shape); no file shows its body: plain.
package unnamed

import kotlin.coroutines.Continuation

class ScrollDeltaStep(@JvmField val amount: Long, @JvmField val completion: Continuation<Any?>?)
