// Stand-in for Okio's BufferedSource (shrunk name wu): hands on to okio.BufferedSource 3.6.0.
package unnamed;

import java.io.IOException;

import okio.BufferedSource;

/**
 * Passes each call unchanged to the wrapped Okio BufferedSource, wrapping its timeout in a new bk3
 * on each f() call.
 */
public final class wu {
    public final BufferedSource source;

    public wu(BufferedSource source) {
        this.source = source;
    }

    /** exhausted() */
    public boolean E() throws IOException {
        return this.source.exhausted();
    }

    /** readUtf8Line() */
    public String P() throws IOException {
        return this.source.readUtf8Line();
    }

    public void skip(long byteCount) throws IOException {
        this.source.skip(byteCount);
    }

    public byte readByte() throws IOException {
        return this.source.readByte();
    }

    public int readInt() throws IOException {
        return this.source.readInt();
    }

    /** read(sink, byteCount) */
    public long i(long byteCount, mu sink) throws IOException {
        return this.source.read(sink.buffer, byteCount);
    }

    /** timeout() */
    public bk3 f() {
        return new bk3(this.source.timeout());
    }
}
