/*
 * Fetches the credit balance for a request and stores it in state and preferences only if the
 * request is still current. A separate helper sends one completion or abort event for a held
 * value.
 */
package unnamed

import android.content.SharedPreferences
import java.util.concurrent.CancellationException

class CreditBalanceSync(
    private val owner: RecordingViewModel,
    private val source: ExportRequest,
    private val action: ChannelFactory,
    private val reportErrors: Boolean
) {
    suspend operator fun invoke() {
        val tracker = owner.requestTracker
        val actions = owner.actionTracker
        // Cancellation is rethrown; any other error becomes a failed Result.
        val result = try {
            Result.success(owner.creditRepository.listTaskItems(source.key))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // 仅在请求仍有效时更新状态
        result.onSuccess { balance ->
            if (actions.isActive(action) && tracker.isCurrent(source, owner.accountId(), owner.settings().environment)) {
                owner.setCreditState(owner.creditState().let { CreditState(balance) })
                // apply writes the preferences asynchronously.
                val editor: SharedPreferences.Editor = owner.bindingStateStore.preferences.edit()
                editor.putBoolean("credit_balance_present", true)
                editor.putLong("general_credits", balance.generalCredits)
                editor.putLong("braledex_minutes_credits", balance.lumoNotesCredits)
                editor.apply()
            }
        }
        result.onFailure {
            if (actions.isActive(action) && tracker.isCurrent(source, owner.accountId(), owner.settings().environment)) {
                // The failure state sets keep false and pending true; the message appears only
                // with reportErrors.
                owner.setCreditState(owner.creditState().copy(keep = false, pending = true))
                if (reportErrors) {
                    owner.showError(TaskUtils.toUserMessage(it))
                }
            }
        }
    }
}

class PendingEventFinisher(
    private val state: ValueHolder,
    private val completed: Boolean,
    private val sink: EventSink?
) {
    suspend operator fun invoke() {
        // Nothing happens without a held value. With a null sink, no event is sent, but the value
        // is still cleared.
        val value = state.value ?: return
        val event = if (completed) CompletedEvent(value) else AbortedEvent(value)
        sink?.send(event)
        state.value = null
    }
}
