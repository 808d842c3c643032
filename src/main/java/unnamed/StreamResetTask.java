/*
 * Task that discards pushed data for one HTTP/2 stream. It skips bytesToSkip bytes from the
 * source, sends RST_STREAM with CANCEL, then removes the stream id from the connection's push
 * requests. An IOException from any step is caught, which skips the remaining steps, and the task
 * still returns Unit.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import okhttp3.internal.http2.ErrorCode;

public final class StreamResetTask implements Function0 {
   public final Connection connection;
   public final int streamId;
   public final BufferSource source;
   public final int bytesToSkip;

   public StreamResetTask(Connection connection, int streamId, BufferSource source, int bytesToSkip, boolean inFinished) {
      this.connection = connection;
      this.streamId = streamId;
      this.source = source;
      this.bytesToSkip = bytesToSkip;
   }

   @Override
   public final Object invoke() {
      Connection connection = this.connection;
      int streamId = this.streamId;
      BufferSource source = this.source;
      int bytesToSkip = this.bytesToSkip;
      try {
         // Lets the compiler accept the IOException handler below.
         if (false) {
            throw (IOException) null;
         }

         // Drops the pushed data and cancels the stream.
         connection.pushObserver.getClass();
         source.skip(bytesToSkip);
         connection.writer.rstStream(streamId, ErrorCode.CANCEL);
         // The removal runs while holding the connection's lock, and happens only if skip and
         // rstStream completed without throwing.
         synchronized (connection) {
            connection.pushRequests.remove(streamId);
         }
      } catch (IOException e) {
      }

      return Unit.INSTANCE;
   }
}
