// Stand-in, unidentified: a shrunk iterable type that SuspendContinuation6 (RecordingItem.v's frame) keeps a local of;
// no file shows a member of it: plain.
package unnamed;

public interface tm3 {
}
