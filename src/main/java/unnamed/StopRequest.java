package unnamed;

/**
 * A stop request that stopRecordingInternal's frame (ResumeContinuation4) keeps across a suspension.
 * Unidentified: no file shows more than the frame's field of this type, so it has no members.
 */
public final class StopRequest {
}
