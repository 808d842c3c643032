/*
 * Closeable source that reads up to a byte count into an Okio Buffer and exposes its Timeout.
 */
package unnamed;

import java.io.Closeable;

import okio.Buffer;
import okio.Timeout;

public interface StreamSource extends Closeable {
    Timeout getTimeout();

    long readInto(long byteCount, Buffer sink);
}
