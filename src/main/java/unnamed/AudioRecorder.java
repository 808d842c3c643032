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



}
