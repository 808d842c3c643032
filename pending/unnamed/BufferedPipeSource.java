/*
 * Reads bytes that a pipe's writer has placed in this source's sendBuffer, blocking on the pipe's
 * monitor until data, end of input or an error arrives. Every read and close takes the
 * BufferedPipe lock, which is also the monitor waited on and notified, so buffer and flag changes
 * happen under that one monitor. Consumed bytes are counted in the pipe's readWindow and
 * acknowledged to the writer in batches, and close hands any unread bytes back to the writer.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Objects;
import java.util.TimeZone;

public final class BufferedPipeSource implements StreamSource {
    public boolean closed;
    public final BufferedPipe pipe;
    public final long timeout;
    /**
     * Once true, a read that finds sendBuffer empty returns -1 instead of waiting, and a pending
     * pipe error is no longer thrown.
     */
    public boolean writerDone;
    public final Buffer receiveBuffer = new Buffer();
    public final Buffer sendBuffer = new Buffer();

    /**
     * z seeds writerDone, so a source built with true reports end of input as soon as its buffer
     * is empty.
     */
    public BufferedPipeSource(BufferedPipe bufferedPipe, long j, boolean z) {
        this.pipe = bufferedPipe;
        this.timeout = j;
        this.writerDone = z;
    }

    @Override
    public final void close() {
        long size;
        BufferedPipe bufferedPipe = this.pipe;
        synchronized (bufferedPipe) {
            this.closed = true;
            Buffer buffer = this.sendBuffer;
            // Reading the size and discarding the bytes under the same lock keeps a concurrent
            // reader from taking bytes that are then also counted as released.
            size = buffer.size;
            buffer.skip(size);
            bufferedPipe.notifyAll();
        }
        // The release call runs after the lock is dropped, and only when bytes were actually
        // discarded; with an empty buffer the writer is not told anything.
        if (size > 0) {
            BufferedPipe bufferedPipe2 = this.pipe;
            TimeZone timeZone = InternalUtil.timeZone;
            bufferedPipe2.writer.releaseBytes(size);
        }
        // onSourceClosed runs on every call to close, including a repeated one, since the closed
        // flag is not checked first.
        this.pipe.onSourceClosed();
    }

    @Override
    public final ReadTimeout getTimeout() {
        return this.pipe.readTimeout;
    }

    @Override
    public final long readInto(long j, Buffer sink) {
        try {
            sink.getClass();
            boolean retry;
            IOException errorException;
            long read;
            do {
                BufferedPipe bufferedPipe = this.pipe;
                synchronized (bufferedPipe) {
                    bufferedPipe.writer.getClass();
                    PipeSink pipeSink = bufferedPipe.sink;
                    boolean sinkClosed = pipeSink.closed;
                    retry = true;
                    // The read timeout is entered only when the pipe's sink is closed or finished,
                    // and the finally block exits it on every path out, including exceptions.
                    boolean timed = sinkClosed || pipeSink.finished;
                    if (timed) {
                        bufferedPipe.readTimeout.enter();
                    }
                    try {
                        // A pipe error is ignored once writerDone is set, so buffered data and the
                        // end of stream still reach the reader; a stored errorException is
                        // preferred over a ResetException built from the error code.
                        if (bufferedPipe.errorCode() != null && !this.writerDone) {
                            errorException = bufferedPipe.errorException;
                            if (errorException == null) {
                                errorException = new ResetException(Objects.requireNonNull(bufferedPipe.errorCode()));
                            }
                        } else {
                            errorException = null;
                        }
                        // The closed check comes before any bytes are taken, so reading a closed
                        // source always throws, even with data still buffered.
                        if (this.closed) {
                            throw new IOException("stream closed");
                        }
                        Buffer buffer = this.sendBuffer;
                        long size = buffer.size;
                        if (size > 0) {
                            // At most 8192 bytes move per call: with j = 100000 and 20000
                            // buffered, 8192 are moved; with j = 10, just 10.
                            read = buffer.readInto(Math.min(j, Math.min(8192L, size)), sink);
                            WindowCounter.update$default(bufferedPipe.readWindow, read, 0L, 2);
                            long unacknowledged = bufferedPipe.readWindow.unacknowledged();
                            // Window updates are batched: with an initial window of 65536, none is
                            // sent until 32768 consumed bytes are unacknowledged, and none while
                            // an error is pending; after sending, the same amount is recorded as
                            // acknowledged.
                            if (errorException == null && unacknowledged >= bufferedPipe.writer.settings.initialWindowSize() / 2) {
                                bufferedPipe.writer.writeWindowUpdate(bufferedPipe.streamId, unacknowledged);
                                WindowCounter.update$default(bufferedPipe.readWindow, 0L, unacknowledged, 1);
                            }
                            retry = false;
                        } else if (!this.writerDone && errorException == null) {
                            try {
                                // Waiting releases the pipe monitor; retry stays true, so after a
                                // notify the loop rechecks error, closed flag and buffer from the
                                // start.
                                bufferedPipe.wait();
                                read = -1L;
                            } catch (InterruptedException e) {
                                // The interrupt flag is restored before InterruptedIOException
                                // leaves, so callers can still see it.
                                Thread.currentThread().interrupt();
                                throw new InterruptedIOException();
                            }
                        } else {
                            read = -1L;
                            retry = false;
                        }
                    } finally {
                        if (timed) {
                            bufferedPipe.readTimeout.exit();
                        }
                    }
                }
                this.pipe.writer.listener.getClass();
            } while (retry);
            // After the loop, -1 means no data: a pending error is thrown, otherwise the stream
            // ended normally.
            if (read != -1L) {
                return read;
            }
            if (errorException != null) {
                throw errorException;
            }
            return -1L;
        } catch (Throwable th) {
            // Checked exceptions such as IOException leave unwrapped even though readInto declares
            // none.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
