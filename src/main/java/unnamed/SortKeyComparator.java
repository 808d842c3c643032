/*
 * Compares two items of one kind-chosen type by a single key and returns the sign that list
 * sorting expects. Descending orders pass second before first to the comparison, and ascending
 * ones pass first before second. Both items must be of the type their case casts to, or a
 * ClassCastException is thrown.
 */
package unnamed;

import java.io.File;
import java.time.Instant;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The app's sort orders (Kotlin's {@code compareBy}/{@code sortedBy} lambdas, one class picked by
 * kind): 5 lists agent tasks newest first by creation time, as a new task is stored ahead of the
 * others; 7, 13 and 15 list recordings (the card's files, the library merged with the cloud's list,
 * the library after one record's change) newest first by creation time, as the library's reload
 * does; 10 lists inbox messages newest first, as a new message is stored ahead of the others; 16,
 * 18 and 19 put a session's blocks in sequence order, the order their bytes follow one another; 17
 * lists recording sessions newest first by start time; 29 puts diagnostics event files oldest first
 * by modification time, the order in which pruning removes them.
 */
public final class SortKeyComparator implements Comparator {
    public final int kind;

    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 5:
                // Both createdAt strings must parse as ISO-8601 instants, or
                // DateTimeParseException is thrown. For example, first at 10:00Z and second at
                // 09:00Z give a negative result, so first sorts ahead.
                return Instant.parse(((ShareTarget) second).createdAt)
                        .compareTo(Instant.parse(((ShareTarget) first).createdAt));
            case 7:
            case 13:
            case 15:
                // compareValues ranks null below any value, so with the arguments swapped, items
                // without a creation time go last.
                return ComparisonsKt.compareValues(((RecordingFile) second).createdAt,
                        ((RecordingFile) first).createdAt);
            case 10:
                return ComparisonsKt.compareValues(((AppNotification) second).createdAt,
                        ((AppNotification) first).createdAt);
            case 16:
            case 18:
            case 19:
                // Integer.compare, unlike subtraction, can't overflow for sequences of opposite
                // sign.
                return Integer.compare(((AudioBlock) first).sequence, ((AudioBlock) second).sequence);
            case 17:
                return ComparisonsKt.compareValues(((RecordingSnapshot) second).startedAt,
                        ((RecordingSnapshot) first).startedAt);
            case 29:
                // lastModified is 0 for a file that no longer exists, so such files sort first.
                return Long.compare(((File) first).lastModified(), ((File) second).lastModified());
            default:
                throw new IllegalStateException("unknown sort order " + this.kind);
        }
    }
}
