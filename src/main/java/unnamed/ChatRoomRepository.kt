/*
 * Runs a rolling cleanup of recordings on a connected card and keeps the cloud name mappings
 * stored per card serial. Under a mutex, resolveRecordingState checks the store and the
 * connection, reads a capacity snapshot and picks card files that already have a stored cloud
 * name. It confirms each one through the lookup callback, plans which files to delete, releases
 * them and records the deleted names. It then reads the snapshot again to report the space freed.
 * The state read at the start is the reference for every card-change check, and these checks are
 * repeated after each suspending step so that a swapped card ends the run.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.withLock

class ChatRoomRepository(
    val source: RecordingSource,
    val store: CloudMappingStore,
) {
    /**
     * Serializes resolveRecordingState so that two cleanups cannot interleave their snapshot,
     * lookup and release steps.
     */
    val mutex = MutexLock()

    /**
     * Returns one of several result objects typed as Any, so callers must check the type. Any
     * non-null result from detectCardChange is returned as it is.
     */
    @Suppress("LongReturnCount")
    suspend fun resolveRecordingState(
        sourceFiles: List<RecordingFile>,
        localNames: List<String>,
        lookup: suspend (String) -> Boolean,
    ): Any = mutex.withLock {
        if (!store.isAvailable()) return Cancelled
        // Reference state; later detectCardChange calls compare against it.
        val before = source.state.value
        if (before.connection != ConnectionState.CONNECTED) return NotConnected
        AppIcons.detectCardChange(before, before)?.let { return it }
        val serial = AppIcons.serialNumber(before)
            ?: return MessageResult("暂时无法读取录音卡序列号")

        val snapshotResult = try {
            Result.success(source.fetchSnapshot())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val snapshot = snapshotResult.getOrElse { return MessageResult(it.message) }
        AppIcons.detectCardChange(before, snapshot)?.let { return it }
        // Both the fetched snapshot and the live state are checked, because the card may change
        // while fetchSnapshot suspends.
        AppIcons.detectCardChange(before, source.state.value)?.let { return it }
        if (!TextComposables.isCapacityConfirmed(snapshot) ||
            !TextComposables.isCapacityConfirmed(source.state.value)
        ) {
            return MessageResult(snapshot.note ?: "录音卡容量尚未确认")
        }

        // Maps card display names to stored cloud names; only files found here can be deleted.
        val existing = store.loadNames(serial, localNames)
        val plan = TextComposables.planCleanup(snapshot, sourceFiles, emptySet())
        // An untriggered plan means no cleanup is needed, and this is reported as NotConnected.
        if (!plan.triggered) return NotConnected

        val confirmedNames = LinkedHashSet<String>()
        var estimatedFreed = requireNotNull(snapshot.freeBytes)
        val candidates = sourceFiles.asSequence()
            .filter { it.displayName in existing }
            .distinctBy { it.displayName }
            .sortedWith(compareByDescending<RecordingFile> { it.durationSeconds })
        for (candidate in candidates) {
            // Once the estimate reaches the target, the remaining candidates are skipped without
            // calling lookup.
            if (estimatedFreed >= plan.targetFreeBytes) continue
            val name = requireNotNull(existing[candidate.displayName])
            val lookupResult = try {
                Result.success(lookup(name))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // A failed lookup counts as false, so that file stays unconfirmed and the loop goes
            // on.
            val success = lookupResult.getOrDefault(false)
            AppIcons.detectCardChange(before, source.state.value)?.let { return it }
            if (success) {
                confirmedNames.add(candidate.displayName)
                // Each confirmed file counts toward the free space, capped at the card's total.
                val total = requireNotNull(snapshot.totalBytes)
                estimatedFreed += minOf(candidate.durationSeconds, total - estimatedFreed)
            }
        }

        val current = source.state.value
        if (!TextComposables.isCapacityConfirmed(current)) {
            return MessageResult(current.note ?: "录音卡容量尚未确认")
        }
        // Planned again with only the confirmed names allowed; its candidates become the deletion
        // list.
        val deletion = TextComposables.planCleanup(snapshot, sourceFiles, confirmedNames)
        if (deletion.candidates.isEmpty()) {
            return NothingToDelete(requireNotNull(snapshot.freeBytes), deletion.targetFreeBytes)
        }
        val deletedNames = deletion.candidates.map { it.displayName }
        // Store availability, card identity and capacity are checked again just before
        // releaseSession, which acts on the card.
        if (!store.isAvailable()) return Cancelled
        AppIcons.detectCardChange(before, current)?.let { return it }
        if (!TextComposables.isCapacityConfirmed(current)) {
            return MessageResult(current.note ?: "录音卡容量尚未确认")
        }
        source.releaseSession(deletedNames, serial, before.connectionId)
        // Names are saved only after releaseSession returns; if it throws, nothing is recorded.
        store.saveNames(serial, deletedNames)

        val refreshedResult = try {
            Result.success(source.fetchSnapshot())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // The refreshed snapshot is used only if the card is unchanged and capacity is still
        // confirmed; otherwise freeAfter is null and freed is 0.
        val updatedSnapshot = refreshedResult.getOrNull()?.takeIf {
            AppIcons.detectCardChange(before, it) == null &&
                AppIcons.detectCardChange(before, source.state.value) == null &&
                TextComposables.isCapacityConfirmed(it) &&
                TextComposables.isCapacityConfirmed(source.state.value)
        }
        val freeAfter = updatedSnapshot?.freeBytes
        // For example, 100 free bytes before and 250 after gives 150 freed; a drop gives 0.
        val freed = if (freeAfter != null) {
            (freeAfter - requireNotNull(snapshot.freeBytes)).coerceAtLeast(0L)
        } else {
            0L
        }
        ClearedResult(
            deletedNames,
            freed,
            freeAfter != null && freeAfter >= deletion.targetFreeBytes,
            freeAfter,
            freeAfter != null,
        )
    }

    fun clearCloudMappings() {
        // Keys with the prefix are removed in one editor under store.lock and applied once.
        synchronized(store.lock) {
            val prefs = store.prefs
            prefs.edit().apply {
                prefs.all.keys
                    .filter { key -> key.startsWith("card_cloud_mappings:") }
                    .forEach { key -> remove(key) }
                apply()
            }
        }
    }

    fun saveLocalNames(names: List<String>) {
        (AppIcons.serialNumber(source.state.value) ?: return).let { serial ->
            store.loadNames(serial, names)
        }
    }

    /**
     * Remembers which cloud recording each of these recordings from a card was uploaded as, under the
     * serial of the card connected now (the rolling cleanup deletes only card files it finds here).
     */
    fun submit(recordings: List<RecordingFile>) {
        val serial = AppIcons.serialNumber(source.state.value) ?: return
        // Recordings without originCardFileName are skipped; if two share a card file name, toMap
        // keeps the later id.
        val mappings = recordings.mapNotNull { recording -> recording.originCardFileName?.let { it to recording.id } }.toMap()
        if (mappings.isNotEmpty()) {
            store.putMappings(serial, mappings)
        }
    }
}
