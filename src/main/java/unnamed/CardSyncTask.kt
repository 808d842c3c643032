package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * The update package's download, as CoroutineAction's kind 11 launches it (kind 19, the one kind that a
 * line names): SuspendBlock's case 1 fetches and checks the package through the controller's
 * AudioSettings on the IO dispatcher, its progress going to the controller; the file goes to the
 * controller's setFile, which installs it, or the failure's message is left there.
 */
class CardSyncTask(
    private val controller: UpdateController,
    private val update: UpdateInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { download(scope) }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun download(scope: CoroutineScope) {
        controller.download = scope.coroutineContext[Job]
        val progress = object : Consumer2 {
            override fun invoke(value: Any?): Any? {
                controller.setProgress(value as Float)
                return Unit
            }
        }
        try {
            @Suppress("UNCHECKED_CAST")
            val fetch = SuspendBlock(controller.downloader, update, progress, null, 1) as suspend CoroutineScope.() -> Any?
            controller.setFile(withContext(Dispatchers.IO, fetch) as File)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            controller.setError(e.message)
        } finally {
            // The download is over: the prompt's buttons work again (they wait while a progress shows).
            controller.progress.value = null
        }
    }
}
