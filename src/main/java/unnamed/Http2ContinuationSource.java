/*
 * Reads one HTTP/2 header block across CONTINUATION frames, returning payload bytes frame by frame
 * from the wrapped BufferedSource. When a frame's payload runs out it skips padding and either
 * ends, if flags carry END_HEADERS, or parses and checks the next frame header. close is empty and
 * timeout delegates to the wrapped source.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import okio.Buffer;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;
import okhttp3.internal.Util;
import okhttp3.internal.http2.Http2;
import okhttp3.internal.http2.Http2Reader;

public final class Http2ContinuationSource implements Source {

    public final BufferedSource source;
    
    public int flags;
    public int remaining;
    
    public int padding;
    
    /**
     * Must hold the block's stream id before the first header is parsed, since each continuation
     * is checked against it.
     */
    public int previousStreamId;

    public Http2ContinuationSource(BufferedSource source) {
        this.source = source;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            sink.getClass();
            for (;;) {
                int left = this.remaining;
                BufferedSource input = this.source;
                if (left == 0) {
                    input.skip(this.padding);
                    this.padding = 0;
                    // Flag 4 is END_HEADERS: the block is complete, so read returns -1.
                    if ((this.flags & 4) == 0) {
                        int previousId = this.previousStreamId;
                        // The 9-byte header: 3-byte length, type byte, flags byte, then a stream
                        // id with its reserved top bit masked off.
                        int length = Util.readMedium(input);
                        this.remaining = length;
                        int type = input.readByte() & 255;
                        this.flags = input.readByte() & 255;
                        Logger logger = Http2Reader.Companion.getLogger();
                        if (logger.isLoggable(Level.FINE)) {
                            logger.fine(Http2.INSTANCE.frameLog(true, this.previousStreamId, length, type, this.flags));
                        }
                        int streamId = input.readInt() & Integer.MAX_VALUE;
                        this.previousStreamId = streamId;
                        // Only type 9 on the same stream may follow; other types throw
                        // IOException, and a changed id reports a protocol failure.
                        if (type != 9) {
                            throw new IOException(type + " != TYPE_CONTINUATION");
                        }
                        if (streamId != previousId) {
                            Logger2.failProtocol("TYPE_CONTINUATION streamId changed");
                            return 0L;
                        }
                    } else {
                        return -1L;
                    }
                } else {
                    // Reads are capped at the count asked for, at 8192 bytes and at what is left in
                    // the frame, so no read crosses a frame boundary.
                    long read = input.read(sink, Math.min(byteCount, Math.min(8192L, left)));
                    if (read == -1) {
                        return -1L;
                    }
                    // At zero, the next call moves on to the next frame header.
                    this.remaining -= (int) read;
                    return read;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void close() {
    }

    @Override
    public Timeout timeout() {
        return this.source.timeout();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
