/*
 * Holds a kind number and offers three file operations that share no state. One hashes a file
 * through CollectionFactory.sha256. One compares a byte range of an open RandomAccessFile with the
 * head of another file. The Opus-to-M4A conversion entry point throws
 * LocalProcessingUnavailableException with the code local_m4a_unavailable.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import kotlin.coroutines.Continuation;

/**
 * The app's merged lambda/helper class that the shrinker named by kind (audio conversion, state
 * machine visitors and others); here only the shape ServiceContainer builds (new AudioConverter(4)).
 * Its kinds and their bodies are written with their callers.
 */
public final class AudioConverter {
    public final int kind;

    public AudioConverter(int kind) {
        this.kind = kind;
    }

    /**
     * The SHA-256 of the file, as lowercase hex (BitmapSaveTask's block check, against the digest the
     * journal manifest recorded).
     */
    public String digestOf(File file) throws IOException, NoSuchAlgorithmException {
        return CollectionFactory.sha256(file);
    }

    /**
     * Whether the size bytes of source at offset are the first size bytes of file (BitmapSaveTask's
     * block check of a realtime block against the card original); the source's position is left after
     * what was read.
     */
    public boolean matchesRange(RandomAccessFile source, long offset, File file, long size) throws IOException {
        // A file shorter than size can't hold the range, so this returns false before seeking or
        // reading. A longer file passes, since only its first size bytes are compared. With size 0
        // the loop never runs and the result is true.
        if (file.length() < size) {
            return false;
        }
        // Two 64 KiB buffers bound memory whatever the size: 150000 bytes are compared as chunks
        // of 65536, 65536 and 18928.
        byte[] expected = new byte[65536];
        byte[] actual = new byte[65536];
        source.seek(offset);
        try (FileInputStream input = new FileInputStream(file)) {
            long left = size;
            while (left > 0) {
                int chunk = (int) Math.min(expected.length, left);
                // readNBytes blocks until it has chunk bytes or reaches end of file. A shorter
                // count therefore means the file shrank after the length check, and the range
                // can't match.
                int read = input.readNBytes(expected, 0, chunk);
                if (read != chunk) {
                    return false;
                }
                // readFully throws EOFException, rather than returning false, when the source ends
                // before offset plus size. On a mismatch the method returns with the source's
                // position just past the chunk that differed.
                source.readFully(actual, 0, chunk);
                if (!Arrays.equals(expected, 0, chunk, actual, 0, chunk)) {
                    return false;
                }
                left -= chunk;
            }
        }
        return true;
    }

    /**
     * The default transcoder's conversion of an Opus file to AAC in M4A (PackageM4aCoroutine, kind 15). No
     * body for it is in the first commit and no served package encodes AAC (on a device it is the phone's
     * media codecs; Robolectric's codec shadow passes bytes through), so this is a plain stand-in: it
     * refuses as the local processing being unavailable, as AacPackager's capability says.
     */
    public Object convert(File source, File target, Continuation<?> continuation) throws IOException {
        throw new LocalProcessingUnavailableException("本机 M4A 封装暂不可用", "local_m4a_unavailable");
    }
}
