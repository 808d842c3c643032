/*
 * Holds the hotwords state as Compose MutableState and runs every network call as a coroutine on
 * the main dispatcher, so state writes happen on the main thread. One job field links the work.
 * save chains each edit after the job before it, run replaces the job with a fetch, and schedule
 * cancels the current job before fetching. Successful fetches and saves both replace the words,
 * sync state and revision. The revision a save sends is the one current when that save actually
 * runs.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The view model's store of the transcription hotwords that the phone shares with the cloud
 * ("两端共用一份热词"): the words, their sync state and the hotwords panel. [run] is the status
 * fetch (CoroutineTask's kind 2): it reads the hotwords from the cloud service and, on success,
 * replaces the words and the sync state; a failure leaves them as they were and is
 * shown only when asked. MainActivity runs it again when six hours have passed since [lastRunAt].
 */
class AutoSaveTimer(
    /** The cloud service's client; the hotwords are read with the user's access token. */
    @JvmField val api: AgentApiClient,
    @JvmField val tokens: SecureTokenStore,
    /** Whether the cloud hotwords may be used now; when not, opening the panel calls [onDisabled]. */
    @JvmField val enabled: Function0<Boolean>,
    @JvmField val onDisabled: Function0<Unit>,
    /** Where a failed fetch is reported when the caller asked for errors. */
    private val showMessage: (String) -> Unit,
) {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later fetches and saves
     * can still start.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var job: Job? = null

    /** Whether the hotwords panel is open. */
    @JvmField val state: MutableState<Boolean> = mutableStateOf(false)

    /** The cloud's raw sync status ("pending", "synced", "failed"); empty before the first fetch. */
    @JvmField val syncState: MutableState<String> = mutableStateOf("")

    /** The words as the last successful fetch gave them. */
    private val keywords: MutableState<List<String>> = mutableStateOf(emptyList())

    /** When the last fetch was started (milliseconds since the epoch); 0 before the first. */
    @JvmField var lastRunAt: Long = 0L

    fun getKeywords(): List<String> = keywords.value

    /** The hotwords' revision as last read, sent back with an edit so that the service refuses a stale one. */
    private var revision: Long = 0L

    /**
     * Removes a word (a hotword chip's click, ItemAction kind 17): sends the list without it at the revision
     * last read; the service's answer replaces the words. A failure reaches the user.
     */
    fun removeKeyword(word: String) = save(keywords.value - word) { it.message ?: "热词保存失败" }

    /**
     * Adds a typed word (the hotwords panel's Enter, RecordingViewModel.addKeyword): a blank word, one already in
     * the list or one past the 500 the panel counts against is not taken (false); else the list with it goes to the
     * service at the revision last read (PUT /hotwords with expectedRevision) and the answer replaces the words. A
     * failure, a revision conflict among them, reaches the user as TaskUtils words it. The texts for a word not
     * taken are chosen.
     */
    fun addKeyword(typed: String): Boolean {
        // Surrounding whitespace is dropped before the checks, so " foo " is stored as foo, and a
        // blank entry returns false with no message.
        val word = typed.trim()
        if (word.isEmpty()) {
            return false
        }
        // The duplicate and limit checks use the list as it stands now, before any queued save
        // lands.
        if (word in keywords.value) {
            showMessage("热词已存在")
            return false
        }
        if (keywords.value.size >= 500) {
            showMessage("热词最多 500 个")
            return false
        }
        // true means the save was queued, not that the service took the word.
        save(keywords.value + word) { TaskUtils.toUserMessage(it) }
        return true
    }

    /**
     * After any earlier request ends, applies the change from the current list to [words] onto the words as they then
     * stand and sends them at the revision last read; the service's answer replaces them, a failure is shown as [failure] words it.
     */
    private fun save(words: List<String>, failure: (Throwable) -> String) {
        // base is the list at the time of the edit, and words is base with the one change applied.
        val base = keywords.value
        val previous = job
        job = scope.launch {
            // Waiting for the previous job makes edits reach the service in the order they were
            // made. It also lets each edit see the words and revision the earlier one left.
            previous?.join()
            val current = keywords.value
            // Replays the edit on top of the list as it now stands. Current entries are kept if
            // the edit kept them or if they arrived after base, then words new to both lists are
            // appended. Example: base is [a, b], the edit removes b so words is [a], and an
            // earlier save made current [a, b, c]; sent is [a, c]. Adding x with base [a] and
            // current [a, y] sends [a, y, x].
            val sent = current.filter { it in words || it !in base } + words.filter { it !in base && it !in current }
            val outcome = try {
                // revision is read here, after the join, so it is the latest the service returned.
                Result.success(api.updateHotwords(ApiRequest(tokens.getOrCreateToken()), ArrayList(sent), revision))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            outcome.onSuccess { hotwords ->
                keywords.value = hotwords.words
                syncState.value = hotwords.syncStatus
                revision = hotwords.revision
            }
            // A save failure always reaches the user, unlike run, where showErrors decides.
            outcome.exceptionOrNull()?.let { showMessage(failure(it)) }
        }
    }

    /**
     * Fetches the hotwords now, one fetch at a time: a fetch still running is cancelled first.
     * [showErrors] makes a failure reach the user.
     */
    fun schedule(showErrors: Boolean) {
        // Cancelling first keeps an older, slower fetch from landing after this one and
        // overwriting its result.
        job?.cancel()
        run(showErrors)
    }

    /** Starts the status fetch; [showErrors] makes a failure reach the user. */
    fun run(showErrors: Boolean) {
        // Stamped when the fetch starts, not when it succeeds, so the six-hour wait counts from
        // this start even if the fetch fails.
        lastRunAt = System.currentTimeMillis()
        // The new job replaces the field without waiting for any job already there.
        job = scope.launch {
            val outcome = try {
                Result.success(api.getHotwords(ApiRequest(tokens.getOrCreateToken())))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // State is updated only on success; a failure leaves the previous words in place.
            outcome.onSuccess { hotwords ->
                keywords.value = hotwords.words
                syncState.value = hotwords.syncStatus
                revision = hotwords.revision
            }
            val error = outcome.exceptionOrNull()
            if (error != null && showErrors) {
                // When the error has no message, the fixed fallback text is shown.
                showMessage(error.message ?: "热词同步失败")
            }
        }
    }
}
