// Stand-in, unidentified: the event parameter of TaskHandler.handle; nothing implements TaskHandler and no file
// shows a member of it: plain.
package unnamed;

public final class TaskEvent {
    private TaskEvent() {
    }
}
