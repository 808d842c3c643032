/*
 * The failure case of EnqueueResult. Its message is fixed at construction and read directly by
 * whoever shows it.
 */
package unnamed;

/**
 * The upload wasn't enqueued; message is the text shown to the user (a recording without a local
 * file: URI gives "录音缺少可上传的本地文件").
 */
public final class EnqueueRejected implements EnqueueResult {
    public final String message;

    public EnqueueRejected(String message) {
        this.message = message;
    }
}
