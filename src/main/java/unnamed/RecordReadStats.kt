/*
 * One mutable count of skipped corrupt lines, carried across every file an export reads.
 */
package unnamed

/**
 * Tally kept while the diagnostics export reads the event log's JSON-lines files back: lines that
 * don't parse as a JSON object are skipped and counted here, and the export reports the count as
 * corruptRecordsSkipped. One instance spans all the files read for one export.
 */
class RecordReadStats {
    @JvmField
    var corruptRecordsSkipped: Int = 0
}
