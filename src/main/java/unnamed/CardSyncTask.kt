/*
 * Runs one of two coroutine bodies, picked by the kind given to a constructor: kind 8 reconnects
 * the bound card and asks for a sync, and any other kind downloads an update package for the
 * controller. The object is itself the two-argument suspend function that a launcher calls with
 * its scope and continuation. Each constructor fills only the fields its body reads and leaves the
 * rest null, which the bodies then unwrap with !!. The kind must therefore match the constructor
 * used.
 */
package unnamed

import android.content.Context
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
 * Kind 8 is the card's presence sync, as CardSyncHelper.onCompanionDeviceAppeared launches it: the bound
 * card is connected and its files synced through the card sync coordinator.
 */
class CardSyncTask private constructor(
    private val kind: Int,
    private val controller: UpdateController?,
    private val update: UpdateInfo?,
    private val context: Context?,
    private val coordinator: CardSyncCoordinator?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * The completion argument is ignored here; the continuation to resume arrives later through
     * invoke.
     */
    constructor(
        controller: UpdateController,
        update: UpdateInfo,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, controller, update, null, null)

    constructor(
        context: Context,
        coordinator: CardSyncCoordinator,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, null, null, context, coordinator)

    /**
     * Starts the chosen body directly on the caller's thread without dispatching. It returns
     * either the body's result or the suspension marker, which the caller passes on unchanged.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { if (kind == 8) syncCard() else download(scope) }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * Kind 8: connects the bound card as 重新连接 does (a search, the runtime connecting when the card shows
     * up) and, once it is connected (the runtime waits up to 10 s), asks the coordinator for a sync of the
     * card's files. A card that doesn't connect in time leaves the waiting status to the coordinator's
     * card watch, which syncs when it connects.
     */
    private suspend fun syncCard() {
        val context = context!!
        val devices = ServiceContainer.instance.companionDeviceHelper.value as CompanionDeviceHelper
        try {
            CardRepository(context, devices).reconnect()
        } catch (e: IllegalStateException) {
            // No card is bound (any more): nothing to connect.
            return
        }
        if (RecordingCardManager.waitForConnection()) {
            coordinator!!.requestAutomaticSync(SyncTrigger.CARD_RECONNECT)
        }
    }

    private suspend fun download(scope: CoroutineScope) {
        val controller = controller!!
        // Hands the controller this coroutine's Job before the fetch starts, so the controller
        // holds the running Job for the whole download.
        controller.download = scope.coroutineContext[Job]
        val progress = object : Consumer2 {
            override fun invoke(value: Any?): Any? {
                // Progress arrives untyped and is cast to Float, so any other value type throws
                // inside the fetch's callback.
                controller.setProgress(value as Float)
                return Unit
            }
        }
        try {
            // The cast lets withContext run the fetch as a scope-receiver suspend lambda. A result
            // that isn't a File fails the cast at setFile, and the Exception handler below then
            // reports that failure through setError.
            @Suppress("UNCHECKED_CAST")
            val fetch = SuspendBlock(controller.downloader, update!!, progress, null, 1) as suspend CoroutineScope.() -> Any?
            controller.setFile(withContext(Dispatchers.IO, fetch) as File)
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general handler, so a cancelled download ends
            // the coroutine instead of showing up as an error message.
            throw e
        } catch (e: Exception) {
            controller.setError(e.message)
        } finally {
            // The download is over: the prompt's buttons work again (they wait while a progress shows).
            controller.progress.value = null
        }
    }
}
