/*
 * Builds the body of a query flow that runs inside the collector's coroutine scope. It refuses to
 * start inside an enclosing transaction, picks a shared dispatcher, starts a query loop on it, and
 * forwards every result to the collector. Two channels connect the parts. A conflated invalidation
 * channel is primed with one signal so the first query runs at once. A rendezvous results channel
 * is filled by the loop and drained by emitAll. The order matters: the transaction check runs
 * after the priming signal but before any dispatcher is looked up, and the loop is launched before
 * emitAll starts waiting.
 */
package unnamed

import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

/**
 * Emits the result of [callable] to [collector] once at start and again whenever one of
 * [tableNames] is invalidated.
 */
internal fun queryFlowScope(
    inTransaction: Boolean,
    database: WorkDatabase_Impl,
    collector: FlowCollector<Any?>,
    tableNames: Array<String>,
    callable: Callable<*>,
): suspend CoroutineScope.() -> Unit = scope@{
    // Using the implementation through its WorkDatabase type gives access to the dispatcher cache
    // and the internal executors used below.
    val db: WorkDatabase = database
    // Conflated, so pending invalidations collapse into a single re-query.
    val invalidations = Channel<Unit>(Channel.CONFLATED)
    // The observer is built from the watched table names and the invalidation channel, and it is
    // handed to the query loop along with them.
    val observer = QueryInvalidationObserver(tableNames, invalidations)
    // Initial signal so the query runs once before any invalidation.
    invalidations.trySend(Unit)
    // Called inside an active transaction, the flow is rejected before any dispatcher is created
    // or query runs.
    if (coroutineContext[ActiveTransaction.Key] != null) {
        rejectNestedTransaction()
        return@scope
    }
    // getOrPut runs its lambda only when the key is absent, so each executor is wrapped once and
    // later flows reuse the cached dispatcher.
    val dispatchers = db.k
    // inTransaction picks between the transaction executor and the query executor. The two cache
    // keys keep them from ever sharing a dispatcher.
    val queryDispatcher = if (inTransaction) {
        // Dispatchers are cached by name in db.k, so every flow shares one dispatcher per
        // executor.
        dispatchers.getOrPut("TransactionDispatcher") {
            db.internalTransactionExecutor.asCoroutineDispatcher()
        } as CoroutineDispatcher
    } else {
        dispatchers.getOrPut("QueryDispatcher") {
            db.internalQueryExecutor.asCoroutineDispatcher()
        } as CoroutineDispatcher
    }
    // Rendezvous channel: the query loop waits until the collector takes each result.
    val results = Channel<Any?>()
    // The loop runs as a child of this scope on the chosen dispatcher, so cancelling the collector
    // also cancels the loop.
    launch(queryDispatcher, block = queryLoop(db, observer, invalidations, callable, results))
    // emitAll keeps reading results until the channel closes or this coroutine is cancelled, so
    // the flow lasts as long as the loop keeps sending.
    collector.emitAll(results)
}
