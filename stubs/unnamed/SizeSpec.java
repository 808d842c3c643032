// Stand-in, unidentified: the type of one argument that ContentDrawInvoker hands on to ContentDrawer.draw; no file
// shows more than that name, and no line calls a member: plain.
package unnamed;

public final class SizeSpec {
}
