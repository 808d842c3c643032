/*
 * Stateless Function1 that maps a RecordingFile to its displayName; the private constructor leaves
 * m as the one shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** RecorderAdapter.collectSessionNames' map (m): a card file's name. */
public final class w00 implements Function1<Object, Object> {
    public static final w00 m = new w00();

    private w00() {
    }

    @Override
    public Object invoke(Object file) {
        return ((RecordingFile) file).displayName;
    }
}
