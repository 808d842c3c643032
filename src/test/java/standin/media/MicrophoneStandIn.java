// Stand-in for the phone's microphone behind android.media.MediaRecorder (a Robolectric shadow, on
// Robolectric's own ShadowMediaRecorder): Robolectric's recorder writes no audio, so this one writes
// what a recording of the elapsed time gives at the configured bit rate, as an MPEG-4 file whose
// header holds its length (MediaFileStandIn): on stop, and on a segment rollover. Rollover follows
// MediaRecorder's documented behaviour: at 90 % of setMaxFileSize it reports
// MEDIA_RECORDER_INFO_MAX_FILESIZE_APPROACHING (802); at the size, with a next output file set, it
// continues there and reports MEDIA_RECORDER_INFO_NEXT_OUTPUT_FILE_STARTED (803), else it stops and
// reports MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED (801). Time is the looper's clock
// (SystemClock.elapsedRealtime), checked once a second while recording; no sound is captured.
package standin.media;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.io.File;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaRecorder;

@Implements(MediaRecorder.class)
public class MicrophoneStandIn extends ShadowMediaRecorder {
    /**
     * Passed to the info listener as the recorder reporting each event.
     */
    @RealObject private MediaRecorder realRecorder;
    /**
     * Checks run on the main looper, so they fire only as the test's looper clock advances.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String path;
    private File nextFile;
    /**
     * Milliseconds banked for the current segment; pause and stop add to it, and writing a segment
     * resets it.
     */
    private long accumulatedMillis;
    /**
     * Holds -1 while paused, stopped or released; otherwise it is the clock value at which the
     * current run began.
     */
    private long runningSince = -1L;
    /**
     * Limits the approaching notice to one per segment.
     */
    private boolean approaching;
    private final Runnable tick = this::check;

    @Implementation
    @Override
    protected void setOutputFile(String path) {
        super.setOutputFile(path);
        this.path = path;
    }

    @Implementation
    protected void setNextOutputFile(File file) {
        nextFile = file;
    }

    @Implementation
    @Override
    protected void start() {
        super.start();
        runningSince = SystemClock.elapsedRealtime();
        handler.postDelayed(tick, 1000L);
    }

    @Implementation
    protected void pause() {
        // Pause banks the elapsed time and cancels the pending check; only resume restarts the
        // clock.
        bank();
    }

    @Implementation
    protected void resume() {
        runningSince = SystemClock.elapsedRealtime();
        handler.postDelayed(tick, 1000L);
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        // Time is banked before the segment is written, so the file's length includes the last
        // run.
        bank();
        writeSegment();
    }

    @Implementation
    @Override
    protected void release() {
        // Release cancels checks without writing a segment, so a recording that was never stopped
        // leaves no file from here.
        handler.removeCallbacks(tick);
        runningSince = -1L;
        super.release();
    }

    /** The bytes the current segment holds by now, at the encoder's bit rate. */
    private long bytes() {
        long millis = accumulatedMillis + (runningSince >= 0 ? SystemClock.elapsedRealtime() - runningSince : 0L);
        // At 96000 bps, 10 s is 10000 * 96000 / 8000 = 120000 bytes.
        return millis * getAudioEncodingBitRate() / 8000L;
    }

    private void bank() {
        handler.removeCallbacks(tick);
        if (runningSince >= 0) {
            accumulatedMillis += SystemClock.elapsedRealtime() - runningSince;
            runningSince = -1L;
        }
    }

    private void check() {
        if (runningSince < 0) {
            return;
        }
        long max = getMaxFileSize();
        MediaRecorder.OnInfoListener listener = getInfoListener();
        long size = bytes();
        // With setMaxFileSize(1000000) the warning fires at 900000 bytes and the rollover at
        // 1000000; integer division rounds the 90 % mark down.
        if (max > 0 && size >= max * 9 / 10 && !approaching) {
            approaching = true;
            if (listener != null) listener.onInfo(realRecorder, 802, 0);
        }
        if (max > 0 && size >= max) {
            // The finished segment is written under the old path before the path switches. Writing
            // clears the banked time, so the new segment starts from 0.
            bank();
            writeSegment();
            if (nextFile == null) {
                // Without a next file the checks stop and the recorder is left not running.
                if (listener != null) listener.onInfo(realRecorder, 801, 0);
                return;
            }
            path = nextFile.getAbsolutePath();
            nextFile = null;
            approaching = false;
            runningSince = SystemClock.elapsedRealtime();
            handler.postDelayed(tick, 1000L);
            if (listener != null) listener.onInfo(realRecorder, 803, 0);
            return;
        }
        // Below the limit, the check reschedules itself a second later.
        handler.postDelayed(tick, 1000L);
    }

    private void writeSegment() {
        // Nothing is written for zero recorded time or a missing path, but the banked time is
        // always cleared.
        if (path != null && accumulatedMillis > 0) {
            MediaFileStandIn.writeAudio(new File(path), accumulatedMillis, accumulatedMillis * getAudioEncodingBitRate() / 8000L);
        }
        accumulatedMillis = 0L;
    }
}
