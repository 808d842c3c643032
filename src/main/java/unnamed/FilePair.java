/*
 * A holder of two files and a URI string, each set once. The class is not final, so subclasses can
 * extend it.
 */
package unnamed;

import java.io.File;

/**
 * A recording's PCM file with its WAV copy and the URI of its decrypted audio, as FileRecordPair
 * is built.
 */
public class FilePair {
    public final File pcmFile;
    public final File wavCopyFile;
    public final String decryptedUri;

    /**
     * Stores all three arguments unchanged, nulls included.
     */
    public FilePair(File pcmFile, File wavCopyFile, String decryptedUri) {
        this.pcmFile = pcmFile;
        this.wavCopyFile = wavCopyFile;
        this.decryptedUri = decryptedUri;
    }
}
