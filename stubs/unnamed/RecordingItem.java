// Stand-in, unidentified: the first commit's copy of a KStateMachine state base (BaseStateImpl-like: UndoState.kt
// extends it with a name and a ChildMode, GraphNode's parent and siblings are of it), whose members the copies
// rename. No file shows more than the type that GraphNode and BaseChannel name (the card's statechart runs on
// kstatemachine-jvm itself).
package unnamed;

public class RecordingItem {
    protected RecordingItem() {
    }
}
