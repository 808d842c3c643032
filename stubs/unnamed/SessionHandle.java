// Stand-in for an unidentified type of a local that SuspendCallState and RecordingContinuation save across a
// suspension (unidentified: no file shows any member).
package unnamed;

public interface SessionHandle {
}
