/*
 * Holds the body of a sequence builder that groups an iterator's items into pairs; invoke passes
 * the builder's scope and continuation straight to that suspend lambda.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Kotlin's windowed iterator as RecordingScreenLambda case 2 runs it (`iterator { ... }` over the records'
 * iterator): the block that yields the records in rows of two, the last row holding what is left. The second
 * constructor argument is the suspend lambda's completion, which the caller passes as null.
 */
class IteratorFlow(private val source: Iterator<Any?>, completion: Continuation<Any?>?) :
    Function2<Any?, Any?, Any?> {

    private val block: suspend SequenceScope<List<Any?>>.() -> Unit = {
        var row = ArrayList<Any?>(2)
        for (item in source) {
            row.add(item)
            if (row.size == 2) {
                yield(row)
                // A fresh list starts after each yield, so rows already handed out never change;
                // five items give [1, 2], [3, 4], [5].
                row = ArrayList(2)
            }
        }
        if (row.isNotEmpty()) {
            yield(row)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
