package unnamed;

import java.io.Closeable;

public interface StreamSource extends Closeable {
    TimeoutPolicy getTimeout();

    /**
     * Reads up to byteCount bytes into sink and returns how many were read.
     */
    long readInto(long byteCount, DataBuffer sink);
}
