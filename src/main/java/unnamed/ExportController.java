/*
 * Callback interface with two roles: showMessage puts text before the user, and exportFileName
 * derives a file name from the options.
 */
package unnamed;

/**
 * What an analysis export (CaptureTask's kind 0) reports through: a message to the user (when there
 * is no analysis result to export yet) and the file name the export's options give.
 */
public interface ExportController {
    void showMessage(String message);

    String exportFileName(ExportOptions options);
}
