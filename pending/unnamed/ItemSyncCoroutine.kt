/*
 * Synchronizes the recording list. It loads remote recordings (or uses an empty list if canSync is
 * false at the start), loads the local ones, and pairs each local item with a remote one through
 * the merge scheduler. label marks resume points: 0 at the start, 1 after listRecordings, 2 after
 * loadAll, 3 after each runMerge. The lateinit fields and remoteResult carry the remote outcome
 * and loop position across suspensions. isLatest is checked after each suspension and before each
 * item, and a superseded run returns Unit without writing the store. The end combines, stores and
 * notifies, then may open a pending recording, announce finished transcriptions, start uploads and
 * report errors.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

/** 列表同步 ViewModel 把远端记录与当前快照合并。 */
class ItemSyncCoroutine(
    val owner: RecordingViewModel,
    val notify: Boolean,
    val reportErrors: Boolean,
    val context: ExportRequest,
    val startedAt: Long,
    val existingById: LinkedHashMap<String, RecordingFile>,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    /**
     * The remote outcome is saved here before each suspension because the local variable is
     * rebuilt on resume.
     */
    var remoteResult: Any? = null
    lateinit var remoteItems: List<*>
    lateinit var remoteById: MutableMap<Any?, Any?>
    lateinit var claimedIds: MutableSet<Any?>
    lateinit var merged: MutableCollection<Any?>
    /**
     * The iterator over local items is kept as a field so the merge loop resumes after the item
     * that suspended.
     */
    lateinit var cursor: Iterator<*>
    /**
     * The local item being merged; its value is used when the merge step returns null.
     */
    var pendingItem: RecordingFile? = null

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<Any?>, scope) as ItemSyncCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return ItemSyncCoroutine(owner, notify, reportErrors, context, startedAt, existingById, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val vm = owner
        val syncManager = vm.syncManager
        val store = vm.recordingStore
        val state = label
        val runStartedAt = startedAt
        val request = context
        val suspended = COROUTINE_SUSPENDED
        if (state < 0 || state > 3) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        var remote: Any?
        var local: List<*>? = null
        // Resuming inside the merge loop: record the merged item (or the local one), then continue
        // with the saved cursor.
        if (state == 3) {
            remote = remoteResult
            ResultChecks.throwOnFailure(result)
            var mergedItem = result as RecordingFile?
            if (mergedItem == null) {
                mergedItem = pendingItem
            }
            merged.add(mergedItem)
        } else {
            if (state == 2) {
                remote = remoteResult
                ResultChecks.throwOnFailure(result)
                local = result as List<*>
            } else {
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                // canSync is consulted only at the start; when it is false the remote list is
                // empty, so every local item passes through unmatched.
                if (state == 0 && !vm.canSync()) {
                    remote = EmptyLists.INSTANCE
                } else {
                    remote = try {
                        val response: Any?
                        if (state == 1) {
                            ResultChecks.throwOnFailure(result)
                            response = result
                        } else {
                            val api = vm.repository.remoteApi
                            val accountId = request.accountId
                            label = 1
                            val client = api.client
                            response = client.listRecordings(ListQuery(accountId, null, null, 11), 100, this)
                            if (response === suspended) {
                                return suspended
                            }
                        }
                        response as List<*>?
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        // A failed fetch is wrapped rather than thrown, so the sync continues with
                        // the local list unchanged.
                        ResultFailure(e)
                    }
                }
                if (!RecordingViewModel.isLatest(vm, request, runStartedAt)) {
                    return Unit
                }
                val localSource = vm.localSource
                // Saved so that state 2 can restore the remote outcome after loadAll resumes.
                remoteResult = remote
                label = 2
                val loaded = localSource.loadAll(this)
                if (loaded === suspended) {
                    return suspended
                }
                local = loaded as List<*>
            }
            if (!RecordingViewModel.isLatest(vm, request, runStartedAt)) {
                return Unit
            }
            if (remote !is ResultFailure) {
                ResultChecks.throwOnFailure(remote)
                val items = remote as List<*>
                val capacity = MapHelpers.capacity(CollectionHelpers.sizeHint(items))
                // The map never starts below 16 buckets; with duplicate ids, the later remote
                // entry replaces the earlier one.
                val byId = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                for (entry in items) {
                    byId[(entry as RecordingFile).id] = entry
                }
                remoteItems = items
                remoteById = byId
                claimedIds = LinkedHashSet<Any?>()
                merged = ArrayList<Any?>(CollectionHelpers.sizeHint(local))
                cursor = local.iterator()
            }
        }
        val combined: List<*>
        if (remote is ResultFailure) {
            combined = local as List<*>
        } else {
            val items = remoteItems
            val byId = remoteById
            val claimed = claimedIds
            val collected = merged
            val iterator = cursor
            while (iterator.hasNext()) {
                val item = iterator.next() as RecordingFile
                // This is checked before every item, so a run that is superseded midway stops
                // without writing anything.
                val latest = RecordingViewModel.isLatest(vm, request, runStartedAt)
                val scheduler = vm.mergeScheduler
                if (!latest) {
                    return Unit
                }
                var match = byId[item.id] as RecordingFile?
                if (match == null) {
                    // 按 id 找不到时，取第一条尚未被占用且能匹配的远端记录
                    for (candidate in items) {
                        val recording = candidate as RecordingFile
                        if (!claimed.contains(recording.id) && RecordingMatcher.matches(item, recording)) {
                            match = recording
                            break
                        }
                    }
                }
                if (match != null && (item.hasPendingEdits || item.hasPendingAudio) && vm.canSync()) {
                    val activeRequest = scheduler.currentRequest()
                    // mergingIds.add returns false for an id already being merged, so the same
                    // remote id gets only one MergeJob; nothing is scheduled without an active
                    // request.
                    if (activeRequest != null && vm.mergingIds.add(match.id)) {
                        scheduler.schedule(activeRequest, MergeJob(vm, activeRequest, match, item, null))
                    }
                }
                if (match != null) {
                    // The match is claimed before merging so later unmatched local items cannot
                    // pick it through the matcher.
                    claimed.add(match.id)
                    val step = MergeStep(item, vm, match, request, runStartedAt, null)
                    remoteResult = remote
                    pendingItem = item
                    label = 3
                    val outcome = scheduler.runMerge(request, step, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    // A null merge result keeps the local item unchanged.
                    var mergedItem = outcome as RecordingFile?
                    if (mergedItem == null) {
                        mergedItem = item
                    }
                    collected.add(mergedItem)
                } else {
                    collected.add(item)
                }
            }
            combined = collected as List<*>
        }
        if (RecordingViewModel.isLatest(vm, request, runStartedAt)) {
            val failed = remote is ResultFailure
            val resolved: List<*>
            if (!failed) {
                ResultChecks.throwOnFailure(remote)
                resolved = RecordingViewModel.combine(vm, combined, remote as List<*>)
            } else {
                // After a remote failure, store entries whose id starts with "cmr_" are combined
                // in place of the remote list.
                val cached = ArrayList<Any?>()
                for (entry in store.items()) {
                    if (Strings.startsWith((entry as RecordingFile).id, "cmr_", false)) {
                        cached.add(entry)
                    }
                }
                resolved = RecordingViewModel.combine(vm, combined, cached)
            }
            // Local state and overrides are applied last, so they are what reaches the store and
            // listeners.
            val visible = SyncSupport.applyLocalState(resolved, vm.localState, vm.localOverrides.getValue() as Map<*, *>)
            store.replaceAll(visible)
            vm.listeners.notifyChanged(store.items())
            if (vm.connectionState().status == ConnectionStatus.CONNECTED) {
                vm.refreshConnection(false)
            }
            // pendingOpenId is cleared only when a matching recording is now in the store;
            // otherwise it stays for a later sync.
            val openId = vm.pendingOpenId
            if (openId != null) {
                var target: RecordingFile? = null
                for (entry in store.items()) {
                    if (Equality.areEqual((entry as RecordingFile).id, openId)) {
                        target = entry
                        break
                    }
                }
                if (target != null) {
                    vm.pendingOpenId = null
                    vm.openRecording(target)
                }
            }
            // 之前在转写、现在已完成的录音
            val finished = ArrayList<RecordingFile>()
            // A recording counts as finished if it is COMPLETED now and was TRANSCRIBING in the
            // existingById snapshot; for example, id x going from TRANSCRIBING to COMPLETED yields
            // key "transcription-x-succeeded".
            for (entry in store.items()) {
                val recording = entry as RecordingFile
                if (recording.status == RecordingStatus.COMPLETED) {
                    val previous = existingById[recording.id]
                    if (previous?.status == RecordingStatus.TRANSCRIBING) {
                        finished.add(recording)
                    }
                }
            }
            for (recording in finished) {
                val notifications = vm.notifications
                val key = StringJoin.join("transcription-", recording.id, "-succeeded")
                val message = StringJoin.join(
                    "\u201c", RecordingTitles.display(recording.title),
                    "\u201d\u5df2\u5b8c\u6210\u8f6c\u5199\uff0c\u70b9\u51fb\u67e5\u770b\u539f\u6587\u3002"
                )
                val recordingId = recording.id
                val kind = NotificationKind.TRANSCRIPTION_COMPLETED
                notifications.show(AppNotification(key, kind, "\u8f6c\u5199\u5b8c\u6210", message, recordingId, null, null, 432))
            }
            // Uploads run only when notify is set and the remote fetch succeeded; each QUEUED or
            // UPLOADING item in the merged list gets its own UploadTask in the sync manager's
            // scope.
            if (notify && !failed) {
                val uploading = ArrayList<RecordingFile>()
                for (entry in combined) {
                    val recording = entry as RecordingFile
                    if (EnumSets.of(arrayOf(RecordingStatus.QUEUED, RecordingStatus.UPLOADING)).contains(recording.status)) {
                        uploading.add(recording)
                    }
                }
                for (recording in uploading) {
                    Launcher.launch(syncManager.scope, null, null, UploadTask(syncManager, recording, null, 11), 3)
                }
                if (vm.autoUploadEnabled.getValue() as Boolean) {
                    // When auto-upload is on, the sync manager also receives a snapshot of the
                    // whole merged list.
                    syncManager.syncAll(Snapshots.take(combined))
                }
            }
            if (reportErrors) {
                // Only a failed remote fetch is reported; a successful list gives no exception.
                val error = ResultUnwrapper.exceptionOrNull(remote)
                if (error != null) {
                    vm.showError(SyncSupport.errorMessage(error))
                }
            }
        }
        return Unit
    }
}
