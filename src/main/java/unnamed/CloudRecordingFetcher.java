package unnamed;

/**
 * Fetches a recording's verified cloud record, from which a cleared local audio can be restored:
 * CloudAccessState's fetchRecoverableCloudRecording. No line calls it yet, so it declares nothing.
 */
public interface CloudRecordingFetcher {
}
