// Stand-in for KStateMachine's CreationArgumentsBuilder under the name RecordingStateMachine uses
// (its five settings as the app sets them); arguments() hands them on to the served library's
// CreationArguments: autoDestroyOnStatesReuse (active), undo (priority), doNotThrowOnMultipleTransitionsMatch
// (capability), event recording (backend: DISABLED is none), requireNonBlankNames (pinned).
package unnamed;

import kotlin.Unit;
import ru.nsk.kstatemachine.statemachine.CreationArguments;
import ru.nsk.kstatemachine.statemachine.CreationArgumentsKt;

public final class CardLayout {
    public boolean active = true;
    public boolean priority;
    public boolean capability;
    public FeatureMode backend = FeatureMode.DISABLED;
    public boolean pinned;

    public final CreationArguments arguments() {
        return CreationArgumentsKt.buildCreationArguments(builder -> {
            builder.setAutoDestroyOnStatesReuse(active);
            builder.setUndoEnabled(priority);
            builder.setDoNotThrowOnMultipleTransitionsMatch(capability);
            builder.setEventRecordingArguments(null);
            builder.setRequireNonBlankNames(pinned);
            return Unit.INSTANCE;
        });
    }
}
