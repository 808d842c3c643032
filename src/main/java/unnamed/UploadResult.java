package unnamed;

/**
 * The result of an upload that PendingUpload keeps with its request and count, and that
 * ActionHandler4's case 6 (pending) hands to an UploadRecord. Unidentified: no file reads a
 * member of it.
 */
public class UploadResult {
}
