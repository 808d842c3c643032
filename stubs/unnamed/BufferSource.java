// Stand-in for okio's Buffer under the copies' name (okio.Buffer is final, so a thin wrapper that hands on to it):
// the size, writeInt and writeAll that Options' trie encoding uses.
package unnamed;

import okio.Buffer;

public final class BufferSource {
    public final Buffer buffer = new Buffer();

    public final long getSize() {
        return buffer.size();
    }

    public final void writeInt(int value) {
        buffer.writeInt(value);
    }

    public final void writeAll(BufferSource source) throws java.io.IOException {
        buffer.writeAll(source.buffer);
    }

    // StreamResetTask drops a push's bytes from the shared source.
    public final void skip(long byteCount) throws java.io.IOException {
        buffer.skip(byteCount);
    }
}
