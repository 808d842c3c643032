/*
 * An immutable value describing one stored block of a recording session: each field is set once in
 * the constructor and read directly. Nothing is checked, so a null file or digest or a negative
 * count passes through unchanged.
 */
package unnamed;

import java.io.File;

/**
 * One sealed block of a recording session: its place in the session (sequence, first sample,
 * sample count), its file in the session directory with that file's length and SHA-256 (lower-case
 * hex), and whether it was uploaded.
 */
public final class AudioBlock {
    public final int sequence;
    public final long startSample;
    public final long sampleCount;
    public final long byteLength;
    public final String sha256;
    public final File file;
    public final boolean uploaded;

    public AudioBlock(int sequence, long startSample, long sampleCount, long byteLength, String sha256, File file,
                      boolean uploaded) {
        this.sequence = sequence;
        this.startSample = startSample;
        this.sampleCount = sampleCount;
        this.byteLength = byteLength;
        this.sha256 = sha256;
        this.file = file;
        this.uploaded = uploaded;
    }
}
