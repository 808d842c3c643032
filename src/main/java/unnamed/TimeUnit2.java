/*
 * Two export choices, declared in the order MINUTES then TRANSCRIPT.
 */
package unnamed;

/**
 * What a document export holds (SuspendBlock's case 4): the minutes of an analysis (summary and
 * sections) or the recording's transcript.
 */
public enum TimeUnit2 {
    MINUTES,
    TRANSCRIPT
}
