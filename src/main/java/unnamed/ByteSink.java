/*
 * Closeable, flushable sink contract: write a byte count from an mu source, with timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
    void write(long byteCount, mu source);

    bk3 timeout();

    @Override
    void flush();

    @Override
    void close();
}
