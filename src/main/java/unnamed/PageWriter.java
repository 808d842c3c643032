/*
 * Wraps an output stream so that every write also advances a running byte count.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the Ogg pages to the packaged output and counts the bytes written so far.
 */
public final class PageWriter {
    public final OutputStream out;
    public long position;

    public PageWriter(OutputStream out) {
        this.out = out;
    }

    public void write(byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }

    public void write(byte[] bytes, int offset, int length) throws IOException {
        out.write(bytes, offset, length);
        // Counted only after out.write returns, so a write that throws leaves position unchanged.
        position += length;
    }
}
