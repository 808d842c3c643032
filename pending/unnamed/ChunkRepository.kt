/*
 * Tracks a query's items, loading flag and last committed entry as observable state, and launches
 * background RepositoryJobs tagged with a TaskRef snapshot. Each ref records the version and query
 * text at capture time, plus a lock shared by all refs for that query text. awaitAndCheck and
 * isCurrent compare the ref with the live state and drop the work once a reset, a query change or
 * a later submitQuery or commit has made it stale.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.time.Instant

class ChunkRepository(
    scope: ApplicationScope,
    @JvmField val source: TaskOwner,
    @JvmField val store: TaskRunner,
    @JvmField val config: ToggleState,
    @JvmField val settings: DispatchConfig,
) {
    /** Bumped on every reset. */
    @JvmField
    var version = 0L

    /** Bumped on every submitQuery/commit/reset. Tracks if results are stale. */
    @JvmField
    var generation = 0L

    /**
     * Set in commit to the loading flag's value just before commit clears that flag; reset sets it
     * back to false.
     */
    @JvmField
    var hasResult = false

    @JvmField
    var lastQuery: String? = null

    @JvmField
    val scope: CoroutineScope = scope

    @JvmField
    val items = StateUtils.stateOf(source.scope.snapshot())

    @JvmField
    val loading = StateUtils.stateOf(false)

    @JvmField
    val result = StateUtils.stateOf<TaskScope?>(null)

    /**
     * Replaced whenever snapshot sees new query text and on every reset, so refs for the same
     * query share one lock and refs for different queries never do.
     */
    @JvmField
    var cache = MutexLock()

    fun snapshot(): TaskRef? {
        // Returns null while disabled, and then submitQuery and commit launch no job.
        if (!config.enabled.snapshot()) return null
        val q = config.source.text.read()
        if (lastQuery != q) {
            lastQuery = q
            cache = MutexLock()
        }
        return TaskRef(q, version, cache)
    }

    fun submitQuery(s: String) {
        generation++
        val ref = snapshot()
        source.config.update(s)
        refreshItems()
        ref?.let { SharedUtils.launchTask(scope, null, null, RepositoryJob(this, it, s, null, 21), 3) }
    }

    fun getItems(): List<*> = items.value

    fun matchesCurrent(ref: TaskRef): Boolean {
        return ref.version == version
                && ref.query == config.source.text.read()
                && config.enabled.snapshot()
    }

    fun commit(entry: TaskScope) {
        generation++
        val ref = snapshot()
        source.store.update(entry.id)
        refreshItems()
        hasResult = loading.value; setLoading(false)
        val updated = entry.copy(timestamp = entry.timestamp ?: Instant.now())
        result.value = updated
        ref?.let { SharedUtils.launchTask(scope, null, null, RepositoryJob(this, it, updated, null, 22), 3) }
    }

    fun refreshItems() { items.value = source.scope.snapshot() }

    fun reset() {
        version++
        generation++
        lastQuery = null
        cache = MutexLock()
        items.value = emptyList()
        setLoading(false)
        result.value = null
        hasResult = false
    }

    fun setLoading(z: Boolean) { loading.value = z }

    /** Holds the reference's lock while checking that it is still current, then runs [action]. */
    suspend fun awaitAndCheck(
        ref: TaskRef,
        condition: () -> Boolean,
        action: suspend () -> Unit,
    ): Boolean {
        val lock = ref.mutex
        lock.lock()
        try {
            // Checked only after the lock is held, so a job that waited behind another for the
            // same query still sees any reset or query change made in the meantime.
            if (!matchesCurrent(ref) || !condition()) return false
            action()
            return true
        } finally {
            lock.unlock(null)
        }
    }

    companion object {
        @JvmStatic
        fun isCurrent(repository: ChunkRepository, ref: TaskRef, generation: Long): Boolean {
            // Stricter than matchesCurrent: a ref from the current query and version still fails
            // if any submitQuery, commit or reset has run since the caller read generation.
            return repository.matchesCurrent(ref) && generation == repository.generation
        }
    }
}
