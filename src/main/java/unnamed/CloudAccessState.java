/*
 * Immutable pair of a cloud-use policy and a recoverable-recording fetcher. Equality, hashing and
 * text are all built from both fields.
 */
package unnamed;

public final class CloudAccessState {
    public final CloudUsePolicy canUseCloud;
    public final CloudRecordingFetcher fetchRecoverableCloudRecording;

    public CloudAccessState(CloudUsePolicy canUseCloud, CloudRecordingFetcher fetchRecoverableCloudRecording) {
        this.canUseCloud = canUseCloud;
        this.fetchRecoverableCloudRecording = fetchRecoverableCloudRecording;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudAccessState)) {
            return false;
        }
        CloudAccessState cloudAccess = (CloudAccessState) obj;
        // Fields are compared with ==, so two states are equal only when they hold the same
        // instances.
        if (this.canUseCloud != cloudAccess.canUseCloud) {
            return false;
        }
        return this.fetchRecoverableCloudRecording == cloudAccess.fetchRecoverableCloudRecording;
    }

    @Override
    public final int hashCode() {
        // Computes canUseCloud's hash times 31 plus the fetcher's hash. A null field makes this
        // throw, while equals and toString still work.
        return this.fetchRecoverableCloudRecording.hashCode() + (this.canUseCloud.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CloudAccess(canUseCloud=" + this.canUseCloud + ", fetchRecoverableCloudRecording=" + this.fetchRecoverableCloudRecording + ")";
    }
}
