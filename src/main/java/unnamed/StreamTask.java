/*
 * Deferred tasks run through invoke. Kinds 0 and 2 cancel a stream on an HTTP/2 connection by
 * sending RST_STREAM with CANCEL and then dropping its id from pushRequests. Kind 1 only drops the
 * id. Any other kind, including 3 from the index constructor, returns the entry stored at that
 * index.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import okhttp3.internal.http2.ErrorCode;

public final class StreamTask implements Function0 {
    public final int kind;
    public final Object target;
    public final int streamId;

    public StreamTask(Connection connection, int streamId, Object obj, int kind) {
        this.kind = kind;
        this.target = connection;
        this.streamId = streamId;
    }

    public StreamTask(IndexedSource source, int index) {
        this.kind = 3;
        this.target = source;
        this.streamId = index;
    }

    public StreamTask(Connection connection, int streamId, List list, boolean inFinished) {
        this.kind = 2;
        this.target = connection;
        this.streamId = streamId;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 2: {
                Connection connection = (Connection) this.target;
                // getClass() throws NullPointerException when pushObserver is null, before any
                // frame is written.
                connection.pushObserver.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // An IOException from this write is swallowed and also skips the pushRequests
                    // removal that follows.
                    connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
                    // pushRequests is changed under the connection's monitor, the same lock kind 1
                    // takes.
                    synchronized (connection) {
                        connection.pushRequests.remove(Integer.valueOf(this.streamId));
                    }
                } catch (IOException ignored) {
                }
                break;
            }
            case 1: {
                Connection connection = (Connection) this.target;
                connection.pushObserver.getClass();
                synchronized (connection) {
                    connection.pushRequests.remove(Integer.valueOf(this.streamId));
                }
                break;
            }
            default: {
                IndexedSource source = (IndexedSource) this.target;
                // Here streamId holds the index from the second constructor, looked up in the
                // source's parent entries.
                return source.parent.entries.get(this.streamId);
            }
        }
        return Unit.INSTANCE;
    }
}
