// Stand-in for kotlin.sequences.FilteringSequence (final and internal in kotlin-stdlib): the items of a sequence whose predicate gives sendWhen, by filter/filterNot.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class qt0 implements n33 {
    public final Sequence sequence;
    public final boolean sendWhen;
    public final Function1 predicate;

    public qt0(Sequence sequence, boolean sendWhen, Function1 predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        return (sendWhen ? SequencesKt.filter(sequence, predicate) : SequencesKt.filterNot(sequence, predicate)).iterator();
    }
}
