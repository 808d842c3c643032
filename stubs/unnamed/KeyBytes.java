// Stand-in for okio's ByteString under the copies' name (hands on to okio.ByteString): size() and byteAt().
package unnamed;

import okio.ByteString;

public final class KeyBytes {
    public final ByteString bytes;

    public KeyBytes(ByteString bytes) {
        this.bytes = bytes;
    }

    public final int size() {
        return bytes.size();
    }

    public final byte byteAt(int index) {
        return bytes.getByte(index);
    }
}
