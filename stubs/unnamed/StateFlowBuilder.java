// Stand-in for kotlinx.coroutines' MutableStateFlow(value) factory under the copy's name: it makes the StateFlowImpl copy, RecordingStateFlow.
package unnamed;

public final class StateFlowBuilder {
    private StateFlowBuilder() {
    }

    public static RecordingStateFlow create(Object value) {
        return new RecordingStateFlow(value == null ? StateFlowSlotKt.NULL_STATE : value);
    }
}
