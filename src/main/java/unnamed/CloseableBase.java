/*
 * Abstract base that is both a continuation interceptor and Closeable; loading it reads
 * ContinuationInterceptor.KEY.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableBase extends ContinuationInterceptor implements Closeable, AutoCloseable {
    static {
        ContinuationInterceptor.KEY.getClass();
    }
}
