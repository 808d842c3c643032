// Stand-in, unidentified: the interface that EntrySetHolder (a set of entries held as given) implements; no file
// shows more than that, and no line calls a member: plain.
package unnamed;

public interface ConstantsHolder2 {
}
