// Stand-in for the shrunk copy of kotlinx.coroutines.flow.SharedFlow that a read-only view wraps: a Flow2.
package unnamed;

public interface MutableFlow2 extends Flow2 {
}
