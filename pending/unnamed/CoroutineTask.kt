/*
 * Runs one of five suspendable jobs, picked by kind, as a hand-written coroutine state machine. h
 * makes a fresh copy through p and starts it with r, and r records in label which suspension point
 * it is waiting at, so the next resume re-enters at the right step. Kind 0 keeps cycling a
 * counter, kind 1 cleans up a recording card and reschedules sync, kind 2 fetches sync status into
 * a timer, kind 3 copies a selection to a clipboard, and any other kind checks for an app update.
 * flag decides whether the user sees messages, whether the kind 0 loop runs at all, and whether
 * kind 3 collapses the selection.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * data holds the object the chosen job works on and is cast to a different type per kind, so a
 * kind and data that do not match fail with a ClassCastException inside r.
 */
class CoroutineTask(
    val data: Any?,
    val flag: Boolean,
    completion: af0?,
    val kind: Int,
) : td3(2, completion), xz0 {
    /**
     * label is 0 before the first step and 1 once the job has gone through its suspending call; r
     * treats any other value as a resume without invoke.
     */
    var label: Int = 0

    /**
     * Builds a kind 0 task; the argument order differs from the primary constructor, which takes
     * the counter first as data.
     */
    constructor(flag: Boolean, counter: xz1, completion: af0?) : this(counter, flag, completion, 0)

    /**
     * Each invocation builds a new instance through p, so label state never carries over between
     * runs, then starts it with uo3.a as the first resume value.
     */
    override fun h(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as af0
        return (p(completion, scope) as CoroutineTask).r(uo3.a)
    }

    /**
     * Copies this task for a new completion: kinds 1 to 3 are kept, kind 0 goes through the
     * secondary constructor, and any other value collapses to 4, e.g. kind 7 or -1 becomes 4,
     * which r handles in its else branch.
     */
    override fun p(completion: af0?, value: Any?): af0 = when (kind) {
        0 -> CoroutineTask(flag, data as xz1, completion)
        1, 2, 3 -> CoroutineTask(data, flag, completion, kind)
        else -> CoroutineTask(data, flag, completion, 4)
    }

    /**
     * Each kind branch first checks label, then either starts its step (setting label to 1 before
     * the suspending call) or, when label is 1, takes p1 as that step's result; returning
     * lg0.COROUTINE_SUSPENDED hands control back until the next resume.
     */
    override fun r(p1: Any?): Any? {
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        fc1.K(p1)
                        // With flag false the counter is never touched and the task completes at
                        // once.
                        if (!flag) {
                            return uo3.a
                        }
                        // label must be 1 before the delay so that a resume lands in branch 1 and
                        // goes straight into the loop.
                        label = 1
                        if (lt1.E(1800L, this) === lg0.COROUTINE_SUSPENDED) {
                            return lg0.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        fc1.K(p1)
                    }
                    else -> {
                        c.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Cycles the counter through 0..2 every 1.8 seconds
                while (true) {
                    val counter = data as xz1
                    // Worked values: 0 becomes 1, 1 becomes 2, 2 wraps to 0; getValue must hold a
                    // Number or the cast throws.
                    counter.setValue(((counter.getValue() as Number).toInt() + 1) % 3)
                    label = 1
                    if (lt1.E(1800L, this) === lg0.COROUTINE_SUSPENDED) {
                        return lg0.COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> {
                val viewModel = data as RecordingViewModel
                val resuming = when (label) {
                    0 -> {
                        fc1.K(p1)
                        false
                    }
                    1 -> true
                    else -> {
                        c.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // Any failure of the cleanup other than cancellation is captured as ut2 rather
                    // than thrown, so it reaches the message step below; cancellation is rethrown
                    // unchanged.
                    val outcome: Any = try {
                        if (resuming) {
                            fc1.K(p1)
                        } else {
                            label = 1
                            if (RecordingViewModel.cleanUpRecordingCard(viewModel, flag, this) === lg0.COROUTINE_SUSPENDED) {
                                return lg0.COROUTINE_SUSPENDED
                            }
                        }
                        uo3.a
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        ut2(e)
                    }
                    val error = vt2.a(outcome)
                    if (error != null && flag) {
                        // The user only sees the failure when flag is set; a null message falls
                        // back to the fixed text.
                        viewModel.showMessage(error.message ?: "录音卡自动清理失败")
                    }
                } catch (e: Throwable) {
                    // syncJob is cleared and a new sync scheduled on both the thrown and the
                    // normal path, so a cancelled or failed cleanup still lets sync run again.
                    viewModel.syncJob = null
                    viewModel.scheduleSync()
                    throw e
                }
                viewModel.syncJob = null
                viewModel.scheduleSync()
                return uo3.a
            }
            2 -> {
                val timer = data as AutoSaveTimer
                val resuming = when (label) {
                    0 -> {
                        fc1.K(p1)
                        false
                    }
                    1 -> true
                    else -> {
                        c.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The stored user key is read only on the first step; on resume p1 is the fetched
                // response and must be a SyncStatus.
                val outcome: Any = try {
                    val response = if (resuming) {
                        fc1.K(p1)
                        p1
                    } else {
                        val repository = timer.repository
                        val key = timer.settings.userKey.read()
                        label = 1
                        val fetched = repository.api.fetchStatus(ApiRequest(key, null, null, 11), this)
                        if (fetched === lg0.COROUTINE_SUSPENDED) {
                            return lg0.COROUTINE_SUSPENDED
                        }
                        fetched
                    }
                    response as SyncStatus
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    ut2(e)
                }
                // On success the entries, sync time and status message are all updated from the
                // same response; on failure they are left as they were.
                if (outcome !is ut2) {
                    val status = outcome as SyncStatus
                    timer.updateEntries(status.entries)
                    timer.lastSyncTime.h(status.syncTime)
                    timer.statusMessage.setValue(status.message)
                }
                val error = vt2.a(outcome)
                if (error != null && flag) {
                    // Failures are mapped to a user message and emitted only when flag is set.
                    timer.errorEvents.j(ErrorMapper.toUserMessage(error))
                }
                return uo3.a
            }
            3 -> {
                val manager = data as xh3
                var copied: ej? = null
                when (label) {
                    0 -> {
                        fc1.K(p1)
                        // Copying happens only when bj3.c returns false for the current n().b
                        // value; otherwise nothing is copied and the task ends.
                        if (!bj3.c(manager.n().b)) {
                            copied = xe1.n(manager.n())
                            if (flag) {
                                // With flag set, the value posted to c_2 is rebuilt with both
                                // bounds given to lc1.h set to bj3.e's result, then m21.None is
                                // applied.
                                val end = bj3.e(manager.n().b)
                                val collapsed = xh3.e(manager.n().a, lc1.h(end, end))
                                manager.c_2.j(collapsed)
                                manager.q(m21.None)
                            }
                        }
                        if (copied != null) {
                            val clipboard = manager.g
                            if (clipboard != null) {
                                val entry = mw3.O(copied)
                                label = 1
                                (clipboard as hb).a(entry)
                            }
                        }
                    }
                    1 -> {
                        fc1.K(p1)
                    }
                    else -> {
                        c.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return uo3.a
            }
            else -> {
                val checker = data as UpdateChecker
                val resuming = when (label) {
                    0 -> {
                        fc1.K(p1)
                        false
                    }
                    1 -> true
                    else -> {
                        c.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val outcome: Any = try {
                        val response = if (resuming) {
                            fc1.K(p1)
                            p1
                        } else {
                            label = 1
                            // fetchLatestVersion is awaited once; on resume p1 carries its result,
                            // which must be a VersionInfo.
                            val fetched = (checker.updateService as UpdateService).fetchLatestVersion(this)
                            if (fetched === lg0.COROUTINE_SUSPENDED) {
                                return lg0.COROUTINE_SUSPENDED
                            }
                            fetched
                        }
                        response as VersionInfo
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        ut2(e)
                    }
                    if (outcome !is ut2) {
                        // The fetched code is published to latestVersionCode before the
                        // comparison, so it reflects the server value whether or not an update is
                        // offered.
                        val info = outcome as VersionInfo
                        (checker.latestVersionCode as s4).j(info.versionCode)
                        // Only version codes above 53 count as an update
                        val isNewer = info.versionCode > 53
                        val pending = checker.availableUpdate as mc2
                        // Worked: code 54 sets availableUpdate, clears the download state, sets
                        // hasUpdate true and emits on updateEvents; code 53 clears availableUpdate
                        // and sets hasUpdate false.
                        if (isNewer) {
                            pending.setValue(info)
                            checker.setDownloadState(null)
                            (checker.hasUpdate as mc2).setValue(java.lang.Boolean.TRUE)
                            (checker.updateEvents as k).j(info)
                        } else {
                            pending.setValue(null)
                            (checker.hasUpdate as mc2).setValue(java.lang.Boolean.FALSE)
                            // The up-to-date message is emitted only when flag is set, so a check
                            // with flag false stays silent.
                            if (flag) {
                                (checker.messageEvents as k).j("已是最新版本")
                            }
                        }
                    }
                    // A message is emitted only when vt2.a returns an error and flag is set, using
                    // the fixed fallback text when the error has no message.
                    val error = vt2.a(outcome)
                    if (error != null && flag) {
                        (checker.messageEvents as k).j(error.message ?: "检查更新失败，请稍后重试")
                    }
                } catch (e: Throwable) {
                    (checker.isChecking as mc2).setValue(java.lang.Boolean.FALSE)
                    // isChecking is reset to false on both the thrown and the normal path after
                    // the fetch step, so a failed check does not leave the checker marked busy.
                    throw e
                }
                (checker.isChecking as mc2).setValue(java.lang.Boolean.FALSE)
                return uo3.a
            }
        }
    }
}
