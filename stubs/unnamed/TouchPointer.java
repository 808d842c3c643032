// Stand-in for the pointer record that TouchTracker keeps by id (its shrunk class is not in the first commit; no line reads its members).
package unnamed;

public class TouchPointer {
}
