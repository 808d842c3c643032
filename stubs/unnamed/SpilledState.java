// Stand-in, unidentified: the type of SuspendingContinuation2's spilled `continuation` field (a KStateMachine copy's
// frame); no line reads or sets it and no file shows a member: plain.
package unnamed;

public interface SpilledState {
}
