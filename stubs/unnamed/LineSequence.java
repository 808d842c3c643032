// Stand-in for the shrunk merged class of kotlin-stdlib's anonymous sequences, case 2: kotlin.io.LinesSequence, the lines of a BufferedReader.
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;
import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;

public final class LineSequence implements Sequence<String> {
    private final Sequence<String> lines;

    /** kind is the merged class's case; the callers use case 2, the lines of a reader. */
    public LineSequence(int kind, Object reader) {
        this.lines = TextStreamsKt.lineSequence((BufferedReader) reader);
    }

    @Override
    public Iterator<String> iterator() {
        return lines.iterator();
    }
}
