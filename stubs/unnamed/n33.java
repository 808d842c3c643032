// Stand-in for the shrunk copy of kotlin.sequences.Sequence.
package unnamed;

import kotlin.sequences.Sequence;

public interface n33 extends Sequence<Object> {
}
