/*
 * Holds a root directory that is fixed at construction.
 */
package unnamed;

import java.io.File;

/** Reads the files kept under one root directory: the audio exporter's output directory. */
public final class FileContentReader {
    public final File root;

    public FileContentReader(File root) {
        // Dereferencing root throws NullPointerException for null, so the field is never null.
        root.getClass();
        this.root = root;
    }
}
