// Stand-in, unidentified: the type of BaseChannel's `callback` (a KStateMachine copy's transition base, whose members
// the copies rename); no file shows more than that name, and no line calls a member: plain.
package unnamed;

public interface ChannelCallback {
}
