// Stand-in, unidentified: the source SourceQueryContinuation hands to RecordingItem.applySource/refreshSource (a
// KStateMachine copy's argument); no file shows a member of it: plain.
package unnamed;

public interface QuerySource {
}
