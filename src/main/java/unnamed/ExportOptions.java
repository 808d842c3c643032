package unnamed;

/**
 * The options an analysis export is made with (CaptureTask's kind 0 asks the controller for the file
 * name they give; ComposeLambda's case 8 shows them in the export row). No line reads an option yet,
 * so it holds nothing.
 */
public final class ExportOptions {
}
