/*
 * Bundles the three file inputs of one Ogg packaging run into immutable fields; the constructor
 * takes no length, so every instance reports a duration of 0.
 */
package unnamed;

import java.io.File;

/**
 * A card recording's raw Opus file to package, the directory for the output, the output's name
 * without its extension and the recording's length in seconds (0 when unknown; the M4A packaging,
 * PackageM4aCoroutine, sizes its storage reservation from it, else from the source's length).
 */
public final class OggPackagingInput {
    public final File source;
    public final File outputDirectory;
    public final String baseName;
    public final long duration;

    /**
     * Stores the three references as given, with no null or existence checks.
     */
    public OggPackagingInput(File source, File outputDirectory, String baseName) {
        this.source = source;
        this.outputDirectory = outputDirectory;
        this.baseName = baseName;
        // No line gives the packaging a duration, so the output space is reserved from the source's size.
        this.duration = 0L;
    }
}
