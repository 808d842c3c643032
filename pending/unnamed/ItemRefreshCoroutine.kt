/*
 * Refreshes one recording and writes the result back only while its run is still current. If the
 * item has no non-blank remote path, it first fetches the recording from the API. The recording
 * then goes to the URL resolver's ensureRemote with a run-scoped callback. label records where to
 * resume: 0 at the start, 1 after the fetch, 2 after ensureRemote. Every write-back (publishing
 * lastRefreshed, swapping the list entry, dispatching, posting an error) first checks isCurrentRun
 * for the id token, so a superseded refresh changes no shared state. The refreshing flag is
 * cleared on both normal and failing exit, but only for the current run.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

/** 刷新单条录音：缺少远端路径时先重新获取，再交给同步管理器处理，仅在本轮仍有效时写回结果。 */
class ItemRefreshCoroutine(
    val owner: MeetingAudioSyncManager,
    val id: Long,
    val item: RecordingFile,
    val resultFlow: ActionDispatcher,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before any suspension, 1 while waiting on fetchRecording, 2 while waiting on
     * ensureRemote.
     */
    var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Each invoke starts a fresh copy from create at label 0, so a reused instance never
        // carries old progress.
        return (create(completion as Continuation<Any?>, scope) as ItemRefreshCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return ItemRefreshCoroutine(owner, id, item, resultFlow, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        val unit = Unit
        val token = id
        val manager = owner
        val suspended = COROUTINE_SUSPENDED
        // Only labels 0 to 2 are valid resume points, so any other value is rejected.
        if (state != 0 && state != 1 && state != 2) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (state == 0) {
            ResultChecks.throwOnFailure(result)
        }
        try {
            // 本轮已被新的刷新取代时什么也不做
            if (state != 0 || MeetingAudioSyncManager.isCurrentRun(manager, token)) {
                val outcome: Any? = try {
                    var refreshed: RecordingFile? = null
                    if (state == 2) {
                        ResultChecks.throwOnFailure(result)
                        refreshed = result as RecordingFile?
                    } else {
                        var source: RecordingFile?
                        if (state == 1) {
                            ResultChecks.throwOnFailure(result)
                            source = result as RecordingFile?
                        } else {
                            val path = item.remotePath
                            // A recording whose path is null or blank leaves source null, and only
                            // that case triggers the API fetch.
                            source = if (path != null && !TextChecks.isBlank(path)) item else null
                            if (source == null) {
                                val api = manager.api
                                val userId = manager.preferences.userIdSource.read()
                                val recordingId = item.id
                                // label is set before the call, so a suspended fetch resumes at
                                // state 1 with the fetched recording as result.
                                label = 1
                                val fetched = api.fetchRecording(userId, recordingId, this)
                                if (fetched === suspended) {
                                    return suspended
                                }
                                source = fetched as RecordingFile?
                            }
                        }
                        // This is checked again after the fetch because a newer run may have
                        // started meanwhile; if so, refreshed stays null and nothing is written
                        // back.
                        if (MeetingAudioSyncManager.isCurrentRun(manager, token)) {
                            val resolver = manager.urlResolver
                            val callback = RunScopedCallback(manager, token, 0)
                            label = 2
                            val ensured = resolver.ensureRemote(source, callback, this)
                            if (ensured === suspended) {
                                return suspended
                            }
                            refreshed = ensured as RecordingFile?
                        }
                    }
                    refreshed
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // Other errors are wrapped as a failure outcome so they become an error
                    // message instead of escaping.
                    ResultFailure(e)
                }
                val dispatcher = resultFlow
                if (outcome !is ResultFailure) {
                    val updated = outcome as RecordingFile?
                    if (updated != null && MeetingAudioSyncManager.isCurrentRun(manager, token)) {
                        manager.lastRefreshed.publish(updated)
                        val recordingsState = manager.recordingsState
                        val current = manager.recordings.current() as Iterable<*>
                        // Rebuilds the list, replacing every element whose id equals the updated
                        // id; for [a, b, c] with b refreshed the result is [a, b', c].
                        val list = ArrayList<Any?>(CollectionHelpers.sizeHint(current))
                        for (entry in current) {
                            var element = entry as RecordingFile
                            if (Equality.areEqual(element.id, updated.id)) {
                                element = updated
                            }
                            list.add(element)
                        }
                        recordingsState.replace(list)
                        dispatcher.dispatch(updated)
                    }
                }
                // A successful or null outcome gives no error, so only a wrapped failure posts a
                // message.
                val error = ResultUnwrapper.exceptionOrNull(outcome)
                if (error != null && MeetingAudioSyncManager.isCurrentRun(manager, token)) {
                    manager.errorMessages.post(SyncSupport.errorMessage(error))
                }
            }
        } catch (e: Throwable) {
            // On any escaping error the refreshing flag is cleared first, then the error is
            // rethrown.
            if (MeetingAudioSyncManager.isCurrentRun(manager, token)) {
                manager.setRefreshing(false)
            }
            throw e
        }
        if (MeetingAudioSyncManager.isCurrentRun(manager, token)) {
            manager.setRefreshing(false)
        }
        return unit
    }
}
