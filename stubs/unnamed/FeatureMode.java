// Stand-in for a renamed KStateMachine enum that the card recorder statechart's creation arguments
// hold (RecordingStateMachine sets CardLayout.backend to DISABLED): the event recording, which the
// served KStateMachine 0.33 keeps as CreationArguments.eventRecordingArguments (null when off).
package unnamed;

public enum FeatureMode {
    DISABLED
}
