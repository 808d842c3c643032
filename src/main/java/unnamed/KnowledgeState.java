/*
 * Five enum constants plus a cached entries list. values() returns a fresh array on every call, so
 * ENTRIES wraps one copy once for callers that walk the values repeatedly.
 */
package unnamed;

/**
 * What the recording statechart knows of the card's recorder (its "knowledge" region, one node per
 * value; RecordingStateMachine reads the active node back by name): UNKNOWN until an observation
 * was accepted, RECONCILING while an unknown state is being reconciled, then IDLE, RECORDING or
 * PAUSED. RecordingStateMachine maps ordinal 3 to recording and 4 to paused, so the order is fixed.
 */
public enum KnowledgeState {
    UNKNOWN,
    RECONCILING,
    IDLE,
    RECORDING,
    PAUSED;

    // the entries, as CardOptions walks them to make one statechart node per value
    public static final EnumEntriesList ENTRIES = new EnumEntriesList(values());
}
