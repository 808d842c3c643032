/*
 * A one-method contract whose export may throw any exception, checked ones included, back to its
 * caller.
 */
package unnamed;

/**
 * Where an analysis export (CaptureTask's kind 0, through ExportJob) writes the analysis result, under
 * the file name its options gave.
 */
public interface ExportTarget {
    void export(String fileName, AnalysisResult result, ExportOptions options) throws Exception;
}
