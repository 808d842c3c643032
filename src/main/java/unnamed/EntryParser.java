/*
 * Parses one text line into a JSONObject when called. A parse failure becomes null and adds one to
 * the shared stats counter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

/**
 * Reads one line of a diagnostics file back for DiagnosticsRecorder.readEntries: the line as a
 * JSON object, or null (left out by the reader) when it doesn't parse, counted in the export's
 * read tally as a corrupt record.
 */
public final class EntryParser implements Function1 {
    public final RecordReadStats stats;

    /** The recorder whose file is read comes with the call; parsing a line doesn't need it. */
    public EntryParser(DiagnosticsRecorder recorder, RecordReadStats stats) {
        this.stats = stats;
    }

    @Override
    public final Object invoke(Object line) {
        try {
            return new JSONObject((String) line);
        } catch (Throwable e) {
            // Example: {"a":1} parses, but an array such as [1] or a truncated line throws, counts
            // once and gives null.
            this.stats.corruptRecordsSkipped++;
            return null;
        }
    }
}
