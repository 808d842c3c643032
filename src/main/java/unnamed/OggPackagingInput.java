package unnamed;

import java.io.File;

/**
 * A card recording's raw Opus file to package, the directory for the output and the output's
 * name without its extension.
 */
public final class OggPackagingInput {
    public final File source;
    public final File outputDirectory;
    public final String baseName;

    public OggPackagingInput(File source, File outputDirectory, String baseName) {
        this.source = source;
        this.outputDirectory = outputDirectory;
        this.baseName = baseName;
    }
}
