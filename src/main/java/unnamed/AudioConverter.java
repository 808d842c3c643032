package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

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
        if (file.length() < size) {
            return false;
        }
        byte[] expected = new byte[65536];
        byte[] actual = new byte[65536];
        source.seek(offset);
        try (FileInputStream input = new FileInputStream(file)) {
            long left = size;
            while (left > 0) {
                int chunk = (int) Math.min(expected.length, left);
                int read = input.readNBytes(expected, 0, chunk);
                if (read != chunk) {
                    return false;
                }
                source.readFully(actual, 0, chunk);
                if (!Arrays.equals(expected, 0, chunk, actual, 0, chunk)) {
                    return false;
                }
                left -= chunk;
            }
        }
        return true;
    }
}
