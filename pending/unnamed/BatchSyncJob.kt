/*
 * Runs one of three suspending jobs, chosen by the constructor used. The first is a multi-term
 * search whose merged hits are shown only if the account and filters are unchanged. The second
 * sends an entry edit to the server and writes it back into the entry store. The third keeps the
 * latest value of each of several flows and passes complete snapshots to a transform. Each
 * constructor sets kind and fills only the fields its job reads.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * kind selects the job: 0 runs the search, 1 runs the entry edit, and any other value runs the
 * flow combiner.
 */
class BatchSyncJob private constructor(
    private val kind: Int,
    private val owner: SyncController?,
    private val account: Account?,
    private val target: Set<String>?,
    private val source: Entry?,
    private val input: Entry?,
    private val collector: FlowCollector<Any?>?,
    private val arrayFactory: (() -> Array<Any?>?)?,
    private val transform: (suspend (FlowCollector<Any?>, Array<Any?>) -> Unit)?,
    private val flows: Array<out Flow<Any?>>?,
) : suspend (CoroutineScope) -> Unit {

    constructor(target: Set<String>, owner: SyncController, account: Account) :
        this(0, owner, account, target, null, null, null, null, null, null)

    constructor(owner: SyncController, account: Account, source: Entry, input: Entry) :
        this(1, owner, account, null, source, input, null, null, null, null)

    constructor(
        collector: FlowCollector<Any?>,
        arrayFactory: () -> Array<Any?>?,
        transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
        flows: Array<out Flow<Any?>>,
    ) : this(2, null, null, null, null, null, collector, arrayFactory, transform, flows)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> invokeForSet()
            1 -> invokeForRecording()
            else -> invokeForArray(scope)
        }
    }

    /**
     * Queries each term in target in turn, calling ensure on the session before every query;
     * cancellation is rethrown rather than turned into a failure so the job still stops.
     */
    private suspend fun invokeForSet() {
        val owner = owner!!
        val account = account!!
        val target = target!!
        val results = mutableListOf<SearchHit>()

        for (item in target) {
            owner.session.ensure(account)
            val found = try {
                Result.success(owner.services.search.query(account.id, null, item, 20))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // A failed query contributes nothing.
            results.addAll(found.getOrDefault(emptyList()))
        }

        // Hits are shown only while the account is current and the filter names, as a set, equal
        // target, so a search for an older filter set is dropped; distinctBy keeps the first hit
        // per id.
        if (owner.session.isCurrent(account)) {
            val actual = owner.filters().map { it.name }
            if (actual.toSet() == target) {
                val deduped = results.distinctBy { it.id }
                owner.showResults(deduped.sortedWith(ResultOrder(12)))
            }
        }
    }

    /**
     * Sends only the changed name and favorite, with null for an unchanged field, plus the
     * source's modifiedAt; it then merges the server reply into the edited entry and clears both
     * change flags.
     */
    private suspend fun invokeForRecording() {
        val resolved = source!!
        val entryId = resolved.id
        val account = account!!
        val controller = owner!!
        val session = controller.session

        val outcome = try {
            val edited = input!!
            val client = controller.services.entries
            val currentName = edited.name
            val name = if (!edited.nameChanged) null else currentName
            val currentFavorite = edited.favorite
            val favorite = if (edited.favoriteChanged) currentFavorite else null
            val modifiedAt = resolved.modifiedAt

            val updated = client.api.updateEntry(
                RequestTarget(account.id, null, null, 11),
                entryId,
                EntryUpdate(name, favorite, modifiedAt)
            )
            controller.session.ensure(account)
            val merged = EntryMerger.merge(edited, updated).copy(
                name = updated.name,
                favorite = updated.favorite,
                modifiedAt = updated.modifiedAt,
                nameChanged = false,
                favoriteChanged = false,
            )
            val uri = merged.uri
            if (uri == null || !uri.startsWith("file:")) {
                Result.success(merged)
            } else {
                // Entries backed by a local file get an extra step for this account.
                Result.success(
                    controller.session.runFor(account, LocalFileSync(controller, merged, edited, null, 1))
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // On success the store item with the same id is replaced and a change is signalled;
        // entryId leaves pendingUpdates after success or failure alike, but only while the account
        // is current.
        outcome.onSuccess { updated ->
            val store = controller.entryStore
            if (session.isCurrent(account)) {
                store.setItems(store.items().map { if (it.id == updated.id) updated else it })
                store.notifyChanged(updated)
            }
        }
        if (session.isCurrent(account)) {
            controller.pendingUpdates.remove(entryId)
        }
    }

    /**
     * Launches one UpdateForwarder per flow index with the shared channel and counter; the outer
     * loop reads IndexedValue items and ends once receiveCatching yields no value, that is once
     * updates is closed.
     */
    private suspend fun invokeForArray(scope: CoroutineScope) {
        val flows = flows!!
        val total = flows.size
        if (total == 0) return

        val results = arrayOfNulls<Any?>(total)
        // Every slot starts as y22.b, and missing counts the slots still holding it, so the
        // transform runs only after each flow has supplied a value.
        results.fill(y22.b)
        val updates = Channel<IndexedValue<Any?>>(total)
        val filledCount = AtomicInteger(total)
        for (i in 0 until total) {
            scope.launch(block = UpdateForwarder(flows, i, filledCount, updates, null))
        }

        val filledMask = ByteArray(total)
        var epoch: Byte = 0
        var missing = total
        while (true) {
            epoch = (epoch + 1).toByte()
            // The first receive of a batch suspends; the rest only take what is already queued.
            var update = updates.receiveCatching().getOrNull() ?: break
            // Example with two flows: if (0,a) and (0,b) are both queued, a is stored and slot 0
            // is marked; b then overwrites it and ends the batch, so the snapshot holds b.
            while (true) {
                val index = update.index
                val previous = results[index]
                results[index] = update.value
                if (previous === y22.b) {
                    missing--
                }
                // A second value from the same flow ends the batch.
                if (filledMask[index] == epoch) break
                filledMask[index] = epoch
                update = updates.tryReceive().getOrNull() ?: break
            }

            if (missing == 0) {
                // When the factory returns null, the transform gets results itself, which later
                // batches keep overwriting; otherwise the snapshot is copied into the fresh array
                // first.
                val output = arrayFactory!!.invoke()
                if (output == null) {
                    transform!!.invoke(collector!!, results)
                } else {
                    results.copyInto(output)
                    transform!!.invoke(collector!!, output)
                }
            }
        }
    }
}
