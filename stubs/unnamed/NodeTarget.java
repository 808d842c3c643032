// Stand-in for the type of the first commit's PathNode element's target field; which Compose class it is, the shrunk
// lines don't show (no line reads the field or a member of it).
package unnamed;

public class NodeTarget {
}
