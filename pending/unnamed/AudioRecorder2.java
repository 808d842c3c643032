/*
 * Records 16 kHz mono 16-bit PCM from the microphone on a background thread, with all state kept
 * in one shared RecorderState. start checks that no recording is running and that RECORD_AUDIO is
 * granted, opens an AudioRecord, and hands it with a fresh byte stream to a DispatchRunnable
 * thread. stop clears the isRecording flag, waits up to one second for that thread, moves the
 * stream's bytes into the locked chunks list and calls flushChunks. release runs the same shutdown
 * but discards the stream and the chunks.
 */
package unnamed;

import android.content.Context;
import android.media.AudioRecord;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public final class AudioRecorder2 {

   public final RecorderState recorder;

   public AudioRecorder2(Context context, Callback callback) {
      RecorderState state = new RecorderState(context);
      // The callback reaches the state only through this ScopeHolder.
      state.holder = new ScopeHolder(16, callback);
      this.recorder = state;
   }

   public final void release() {
      try {
         RecorderState state = this.recorder;
         // compareAndSet lets just one caller win the shutdown, so a second release, or a release
         // after stop, skips the join.
         if (state.isRecording.compareAndSet(true, false)) {
            Thread thread = state.recordingThread;
            if (thread != null) {
               // The join gives up after 1000 ms, so the thread may still be running when its
               // reference is dropped.
               thread.join(1000L);
            }

            state.recordingThread = null;
         }

         state.currentStream = null;
         // chunks is guarded by its own monitor both here and in stop.
         synchronized(state.chunks) {
            state.chunks.clear();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final void start() {
      RecorderState state = this.recorder;
      if (state.isRecording.get()) {
         ErrorReporter.fail("已在录音");
      } else if (ColorFactory.checkSelfPermission(state.context, "android.permission.RECORD_AUDIO") != 0) {
         ErrorReporter.fail("缺少麦克风权限");
      } else {
         // 16 kHz mono 16-bit PCM from the microphone
         int minBufferSize = AudioRecord.getMinBufferSize(16000, 16, 2);
         // Math.max keeps the buffer at 8192 bytes or more even when the platform minimum is
         // smaller.
         AudioRecord record = new AudioRecord(1, 16000, 16, 2, Math.max(minBufferSize, 8192));
         // 1 is AudioRecord.STATE_INITIALIZED; any other state means the recorder could not be
         // opened.
         if (record.getState() != 1) {
            ErrorReporter.fail("麦克风初始化失败");
         } else {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The stream and the flag are set before the thread starts, so stop can pick up the
            // stream once it flips the flag.
            state.currentStream = stream;
            state.isRecording.set(true);
            record.startRecording();
            Thread thread = new Thread(new DispatchRunnable(state, record, stream, 4));
            thread.start();
            state.recordingThread = thread;
         }
      }
   }

   public final void stop() {
      try {
         RecorderState state = this.recorder;
         // When no recording is running, chunks already queued are still flushed.
         if (!state.isRecording.compareAndSet(true, false)) {
            state.flushChunks();
            return;
         }

         Thread thread = state.recordingThread;
         if (thread != null) {
            thread.join(1000L);
         }

         state.recordingThread = null;
         ByteArrayOutputStream stream = state.currentStream;
         state.currentStream = null;
         // A missing or empty stream adds no chunk.
         if (stream != null && stream.size() > 0) {
            synchronized(state.chunks) {
               ArrayList chunks = state.chunks;
               byte[] bytes = stream.toByteArray();
               chunks.add(bytes);
            }
         }

         state.flushChunks();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
