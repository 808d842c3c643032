// Stand-in for an unidentified type of a local that RecordingContinuation saves across a suspension of
// RecordingProcessor.processRecording (unidentified: no file shows any member).
package unnamed;

public interface SourceHandle {
}
