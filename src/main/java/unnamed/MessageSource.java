/*
 * Records voice segments from the microphone on a background thread, one segment per press. start
 * claims the buffer's recording flag, the thread reads until the flag drops, and stop clears the
 * flag and waits, so the segment is in buffer.chunks when stop returns. While a segment runs,
 * liveBytes holds its size so far, and onLevel gets each read's peak on the recording thread.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import java.io.ByteArrayOutputStream;
import kotlin.jvm.functions.Function1;

/**
 * The identity screen's voice source (VoiceRecordComposables.RecordScreen remembers one per Context): the
 * microphone's recorded PCM (buffer), read also for the recorded time (timer), and the callback that gets each
 * read's level for the screen's bars.
 */
public final class MessageSource {
    public final Context context;
    /** Gets each microphone read's level, 0 to 1 (the screen's level bars). */
    public final Function1<Float, ?> onLevel;
    /** The recorded segments. */
    public final ChunkBuffer buffer = new ChunkBuffer();
    /** The recorded time (the same buffer: the length of what it holds). */
    public final ChunkBuffer timer = buffer;
    /** The thread that records the current press's segment, null when none runs. */
    private Thread recorder;

    public MessageSource(Context context, Function1<Float, ?> onLevel) {
        this.context = context;
        this.onLevel = onLevel;
    }

    /**
     * Starts a segment (the record button pressed): the microphone is read on a thread of its own until stop,
     * and what it gave is added to the buffer as one segment. Does nothing while a segment is being recorded.
     */
    public void start() {
        // The flag works as the lock: only the caller that flips it from false to true starts a
        // thread, so a press made while recording is ignored.
        if (!buffer.recording.compareAndSet(false, true)) {
            return;
        }
        Thread thread = new Thread(this::record, "voice-sample");
        recorder = thread;
        thread.start();
    }

    /**
     * Ends the segment (the record button released) and returns once it is in the buffer, so the caller
     * sees it (RecordingTicker drops it after a short press).
     */
    public void stop() {
        buffer.recording.set(false);
        Thread thread = recorder;
        recorder = null;
        // A join from the recorder thread on itself would wait forever, so that case returns at
        // once.
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller; the segment may then not be stored
                // yet.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Reads 16 kHz mono 16-bit PCM from the microphone while the segment lasts, then adds it to the buffer. */
    private void record() {
        int minSize = AudioRecord.getMinBufferSize(ChunkBuffer.SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        // A tenth of a second per read: the level bars move at that pace.
        int readSize = ChunkBuffer.SAMPLE_RATE / 5;
        ByteArrayOutputStream segment = new ByteArrayOutputStream();
        AudioRecord audioRecord = null;
        try {
            // Sixteen-bit mono uses two bytes per sample, so readSize bytes is SAMPLE_RATE/10
            // samples (1600 at 16 kHz); the record buffer holds at least two such reads.
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, ChunkBuffer.SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, readSize * 2));
            audioRecord.startRecording();
            byte[] read = new byte[readSize];
            while (buffer.recording.get()) {
                int count = audioRecord.read(read, 0, read.length);
                // A negative count is an AudioRecord error code, and it ends the segment.
                if (count < 0) {
                    break;
                }
                if (count > 0) {
                    segment.write(read, 0, count);
                    // Counts the segment before it reaches chunks, so the recorded time grows
                    // during the press.
                    buffer.liveBytes.set(segment.size());
                    onLevel.invoke(level(read, count));
                }
            }
        } catch (SecurityException | IllegalStateException e) {
            // No microphone (or no permission): the segment holds what was read, possibly nothing.
        } finally {
            // Also cleared here, so an error or a missing microphone frees start for the next
            // press.
            buffer.recording.set(false);
            if (audioRecord != null) {
                // stop is called only on a recorder that actually started.
                if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    audioRecord.stop();
                }
                audioRecord.release();
            }
            // The segment is stored even when empty, and liveBytes is reset under the same lock,
            // so a reader that takes this lock never counts the bytes twice.
            synchronized (buffer.chunks) {
                buffer.chunks.add(segment.toByteArray());
                buffer.liveBytes.set(0L);
            }
        }
    }

    /** The peak of a read's little-endian 16-bit samples, 0 to 1. */
    private static float level(byte[] pcm, int count) {
        int peak = 0;
        for (int i = 0; i + 1 < count; i += 2) {
            // The low byte is masked and the high byte shifted with its sign: bytes 0x00 and 0x80
            // give -32768, whose absolute value 32768 exceeds 32767, so the min below clamps it to
            // 1.
            int sample = Math.abs((short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8)));
            if (sample > peak) {
                peak = sample;
            }
        }
        return Math.min(1.0f, peak / 32767.0f);
    }
}
