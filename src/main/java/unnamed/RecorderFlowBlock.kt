/*
 * Runs the step of its kind for each emitted value; only kind 2 does work, refreshing the card's
 * state on the view model.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * The merged suspend lambda over the view model that RecorderActionContinuation builds as
 * SuspendBlock(recorder, null, kind) for kinds 0 to 5, one flow collector per kind. Kind 2 takes the card's
 * snapshots (variant 4, over RecordingRepository.cardState()): while the card is the screen's source, or
 * records or pauses, the view model reads the card's state again (refreshCardState), so a stop that the card
 * confirms from elsewhere (the runtime service's 停止录音) reaches the screen; a phone recording is left to
 * the phone's status. No line shows the other kinds' bodies and nothing launches their variants: running
 * one throws.
 */
class RecorderFlowBlock(val recorder: RecordingViewModel?, completion: Continuation<Any?>?, val kind: Int) :
    Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(value: Any?, continuation: Continuation<Unit>): Any? {
        if (kind != 2) throw UnsupportedOperationException("unidentified flow block $kind")
        val model = recorder!!
        // The cast happens only when the source isn't the card. Example: with a phone source, a
        // card snapshot in RECORDING triggers a refresh, while one in IDLE does nothing.
        if (model.sourceType == CardSource.CARD || (value as CardSnapshot).state != RecordingState.IDLE) {
            model.refreshCardState()
        }
        // Returns Unit without suspending, so the collector goes straight on to the next value.
        return Unit
    }
}
