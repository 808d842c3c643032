/*
 * Records one finished packaging run as immutable fields; the constructor stores each value as
 * given and checks none of them.
 */
package unnamed;

import java.io.File;

/**
 * A packaged card recording: the output file, its format, mime type, extension and codec name,
 * the output's SHA-256 (64 lowercase hex characters), its packet count and duration in
 * milliseconds (20 per packet).
 */
public final class PackagingResult {
    public final File file;
    public final ArtifactKind format;
    public final String mimeType;
    public final String extension;
    public final String codecName;
    /**
     * Expected as 64 lowercase hex characters; nothing here enforces the length or the case.
     */
    public final String sha256;
    public final long frameCount;
    /**
     * By the class's rule, 3000 packets give 60000 ms; both numbers are stored independently.
     */
    public final long durationMillis;

    public PackagingResult(File file, ArtifactKind format, String mimeType, String extension, String codecName,
            String sha256, long frameCount, long durationMillis) {
        this.file = file;
        this.format = format;
        this.mimeType = mimeType;
        this.extension = extension;
        this.codecName = codecName;
        this.sha256 = sha256;
        this.frameCount = frameCount;
        this.durationMillis = durationMillis;
    }
}
