/*
 * Names the two upload modes, CLIENT_UPLOAD and SERVER_MATERIALIZATION.
 */
package unnamed;

public enum UploadMode {
    CLIENT_UPLOAD,
    SERVER_MATERIALIZATION
}
