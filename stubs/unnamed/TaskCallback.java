// Stand-in, unidentified: the callback parameter of TaskHandler.handle; nothing implements TaskHandler and no file
// shows a member of it: plain.
package unnamed;

public interface TaskCallback {
}
