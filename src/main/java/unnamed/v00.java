/*
 * Predicate over RecordingFile values that is true when the file's displayName is in names. Each
 * argument is cast to RecordingFile, so any other type fails with ClassCastException.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/** RecorderAdapter.collectSessionNames' filter (kind 0): the card file's name is one of the names. */
public final class v00 implements Function1<Object, Boolean> {
    public final Set<?> names;
    public final int kind;

    public v00(Set<?> names, int kind) {
        this.names = names;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object file) {
        return names.contains(((RecordingFile) file).displayName);
    }
}
