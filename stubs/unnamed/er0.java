// Stand-in for kotlin.sequences.EmptySequence under its shrunk name; a is the empty sequence, handing on to emptySequence().
package unnamed;

import kotlin.sequences.SequencesKt;

public final class er0 {
    public static final n33 a = () -> SequencesKt.emptySequence().iterator();

    private er0() {
    }
}
