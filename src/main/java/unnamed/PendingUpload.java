/*
 * Immutable holder pairing an upload request with its result and an int count.
 */
package unnamed;

public final class PendingUpload {
    public final UploadRequest request;
    public final UploadResult result;
    public final int count;

    public PendingUpload(UploadRequest request, UploadResult result, int count) {
        this.request = request;
        this.result = result;
        this.count = count;
    }
}
