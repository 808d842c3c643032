/*
 * A callback holding a RecordingProcessor. Each invocation reaches through its cardController and
 * calls publishState, returning Unit so that it fits a Kotlin () -> Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A step of the card recording controller (RecordingProcessor) by kind; kind 6 (RecordControlTask
 * kind 6's step while its target is pending) publishes the controller's state (chosen: no line
 * shows its body).
 */
public final class ProcessorTask implements Function0<Unit> {
    public final RecordingProcessor owner;
    public final int kind;

    public ProcessorTask(RecordingProcessor owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        owner.cardController.publishState();
        return Unit.INSTANCE;
    }
}
