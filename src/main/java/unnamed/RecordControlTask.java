/*
 * Runs one recording-control action, chosen by kind, against the card controller of the owning
 * processor for one target state. The guarded kinds act only while the controller's pending stop
 * or finish slot still holds this exact target, compared by reference. A task made for an earlier
 * request therefore does nothing once that slot has moved on. Kinds that change the engine send it
 * a command event and then publish the controller's state. Kinds 1 and 4 do their check and clear
 * under the controller's state lock. Kinds 6 through the default only forward the target to
 * controller methods.
 */
package unnamed;

import com.selmetix.pnote.ui.PNote;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import kotlin.Unit;

public final class RecordControlTask implements Function0 {
   public final int kind;
   public final RecordingProcessor owner;
   public final ProcessingState target;

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit result = null;
      switch (kind) {
         case 0: {
            RecordingProcessor owner = this.owner;
            ProcessingState target = this.target;
            Unit unit = Unit.INSTANCE;
            RecordingCardController controller = owner.cardController;
            // A target that is already done skips every check, and the call returns Unit without
            // stopping anything.
            if (!target.isDone()) {
               // If the pending stop is no longer this target, the state-changed error is
               // reported; if that call returns, invoke yields null rather than Unit.
               if (controller.pendingStopCompletion != target) {
                  ErrorReporter.illegalState("录音状态已变化，请重新确认停止对象");
                  return result;
               }

               Long revision = controller.lastKnownRevision;
               long currentRevision = controller.getEngine().snapshot.revision;
               // The stop goes ahead only when the revision seen earlier still equals the engine's
               // current snapshot revision and the snapshot command is STOP. A missing revision
               // also fails this check.
               if (revision == null || revision.longValue() != currentRevision || controller.getEngine().snapshot.command != CommandType.STOP) {
                  ErrorReporter.illegalState("录音状态已变化，请重新确认停止对象");
                  return result;
               }

               // Recording is stopped only after all three checks pass.
               PNote.stopRecord();
            }

            result = unit;
            return result;
         }
         case 1: {
            RecordingProcessor owner = this.owner;
            ProcessingState target = this.target;
            RecordingCardController controller = owner.cardController;
            // The lock makes the check and the clearing of pendingStopCompletion one step, so only
            // one caller can act on the same pending stop.
            synchronized(controller.stateLock) {
               if (controller.pendingStopCompletion == target) {
                  controller.pendingStopCompletion = null;
                  Long revision = controller.lastKnownRevision;
                  // Without a known revision, -1 is sent; for example, lastKnownRevision 7 sends
                  // 7, and null sends -1.
                  controller.getEngine().processEvent(new IgnoredCommand(revision != null ? revision.longValue() : -1L));
                  controller.publishState();
               }
            }

            return Unit.INSTANCE;
         }
         case 2: {
            RecordingProcessor owner = this.owner;
            ProcessingState target = this.target;
            RecordingCardController controller = owner.cardController;
            // Unlike kind 1, this check runs without the lock and leaves pendingStopCompletion
            // set.
            if (controller.pendingStopCompletion == target) {
               controller.getEngine().processEvent(new ExpectCommand(null, controller.lastKnownRevision));
               controller.publishState();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            RecordingProcessor owner = this.owner;
            ProcessingState target = this.target;
            RecordingCardController controller = owner.cardController;
            // Same steps as kind 2: an ExpectCommand carrying the last known revision and no id.
            if (controller.pendingStopCompletion == target) {
               controller.getEngine().processEvent(new ExpectCommand(null, controller.lastKnownRevision));
               controller.publishState();
            }

            return Unit.INSTANCE;
         }
         case 4: {
            RecordingProcessor owner = this.owner;
            ProcessingState target = this.target;
            RecordingCardController controller = owner.cardController;
            synchronized(controller.stateLock) {
               // Clearing pendingFinish under the lock makes sure a given finish target is
               // released only once.
               if (controller.pendingFinish == target) {
                  controller.pendingFinish = null;
                  QueryToken ticket = controller.ticket;
                  if (ticket != null) {
                     RecordingStateMachine engine = controller.getEngine();
                     // The engine's pending request may be touched only from the engine's owner
                     // thread; any other thread gets an IllegalStateException.
                     if (Thread.currentThread() != engine.owner) {
                        throw new IllegalStateException("Check failed.");
                     }

                     // The engine request is cleared only when it is still this ticket, so a newer
                     // request is left in place.
                     if (ColorFactory.areEqual(engine.pendingRequest, ticket)) {
                        engine.pendingRequest = null;
                     }
                  }

                  // The controller's ticket is dropped even when it was already null.
                  controller.ticket = null;
               }
            }

            return Unit.INSTANCE;
         }
         case 5: {
            RecordingProcessor owner = this.owner;
            ProcessingState target = this.target;
            RecordingCardController controller = owner.cardController;
            // Nothing happens without a ticket, because the ExpectCommand is keyed by the ticket
            // id.
            if (controller.pendingFinish == target) {
               QueryToken ticket = controller.ticket;
               if (ticket != null) {
                  controller.getEngine().processEvent(new ExpectCommand(ticket.id, null));
                  controller.publishState();
               }
            }

            return Unit.INSTANCE;
         }
         case 6: {
            RecordingProcessor owner = this.owner;
            ProcessingState target = this.target;
            // Runs a ProcessorTask of kind 6 for the owner through checkStateThen with this
            // target.
            owner.cardController.checkStateThen(target, new ProcessorTask(owner, 6));
            return Unit.INSTANCE;
         }
         case 7: {
            RecordingProcessor owner = this.owner;
            ProcessingState target = this.target;
            // Kinds 7 and 9 both finish recording for the target.
            owner.cardController.finishRecording(target);
            return Unit.INSTANCE;
         }
         case 8: {
            RecordingProcessor owner = this.owner;
            ProcessingState target = this.target;
            // Kind 8 and every unlisted kind release the request for the target.
            owner.cardController.releaseRequest(target);
            return Unit.INSTANCE;
         }
         case 9: {
            RecordingProcessor owner = this.owner;
            ProcessingState target = this.target;
            owner.cardController.finishRecording(target);
            return Unit.INSTANCE;
         }
         default: {
            RecordingProcessor owner = this.owner;
            ProcessingState target = this.target;
            owner.cardController.releaseRequest(target);
            return Unit.INSTANCE;
         }
      }
   }

   public RecordControlTask(RecordingProcessor owner, ProcessingState target, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.target = target;
   }
}
