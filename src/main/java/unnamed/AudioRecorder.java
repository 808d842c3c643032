package unnamed;

import android.media.AudioRecord;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioRecorder {
    public final int sampleRate;
    public final AtomicBoolean running;
    public final ConnectionMonitor callback;

    public final ExecutorService executor;
    public volatile AudioRecord audioRecord;

    public AudioRecorder(int sampleRate, ConnectionMonitor callback) {
        super();
        this.sampleRate = sampleRate;
        this.callback = callback;
        this.running = new AtomicBoolean(false);
        this.executor = Executors.newSingleThreadExecutor( new RecorderThreadFactory(0));
    }

    /**
     * The compareAndSet makes stop idempotent, so only the first call releases the recorder.
     */
    public final void stop() {
        if (!this.running.compareAndSet(true, false)) {
            return;
        }
        AudioRecord recorder = this.audioRecord;
        if (recorder != null) {
            try {
                // Errors from stop are ignored so that release still runs.
                recorder.stop();
            } catch (Throwable e) {
                ;
            }

            recorder.release();
        }

        this.audioRecord = null;
        // Shutting down the single-thread executor means this recorder cannot be restarted.
        this.executor.shutdown();
    }

    // The capture that feeds the realtime transcription (RealtimeStream starts it once the session has started).
    /**
     * Starts the microphone (16-bit mono PCM at the session's sample rate) and hands each 100 ms frame
     * to {@code sink} on the recorder's thread, then null once stop ended the capture. Only the first
     * call starts it.
     */
    public final void start(java.util.function.Consumer<byte[]> sink) {
        if (!this.running.compareAndSet(false, true)) {
            return;
        }
        int minBuffer = AudioRecord.getMinBufferSize(this.sampleRate, android.media.AudioFormat.CHANNEL_IN_MONO,
                android.media.AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord recorder = new AudioRecord(android.media.MediaRecorder.AudioSource.MIC, this.sampleRate,
                android.media.AudioFormat.CHANNEL_IN_MONO, android.media.AudioFormat.ENCODING_PCM_16BIT,
                Math.max(minBuffer, this.sampleRate / 5));
        this.audioRecord = recorder;
        recorder.startRecording();
        this.executor.execute(() -> {
            byte[] frame = new byte[this.sampleRate / 10 * 2];
            while (this.running.get()) {
                AudioRecord current = this.audioRecord;
                int read = current == null ? -1 : current.read(frame, 0, frame.length);
                if (read > 0 && this.running.get()) {
                    sink.accept(java.util.Arrays.copyOf(frame, read));
                }
            }
            sink.accept(null);
        });
    }
}
