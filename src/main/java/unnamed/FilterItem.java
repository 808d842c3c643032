package unnamed;

/**
 * One item of the recordings screen's list (RecordingViewModel.getRecordsList), drawn as a tile two
 * to a row. No line reads a field of it yet; the list's filter (WorkSpecReader kind 13) keeps every
 * item.
 */
public class FilterItem {
}
