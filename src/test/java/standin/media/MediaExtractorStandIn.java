// Stand-in for android.media.MediaExtractor reading the MPEG-4 audio files that MicrophoneStandIn and
// MediaMuxerStandIn write (a Robolectric shadow; Robolectric's own extractor reads only what a test
// registers): one audio track (AAC, audio/mp4a-latm, 48 kHz mono, as the app records it), whose samples
// are the 'mdat' payload in AAC frames of 1024 samples (21,333 us; 256 bytes at 96 kbps), each a sync
// sample. The file's header gives the payload's offset (MediaFileStandIn); nothing is decoded.
package standin.media;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MediaExtractor.class)
public class MediaExtractorStandIn {
    static final int FRAME_BYTES = 256;
    /**
     * Integer division gives 21333 us, so frame 3 starts at 63999 us rather than 64000.
     */
    static final long FRAME_US = 1024L * 1_000_000L / 48_000L;

    private byte[] payload;
    private int frame;
    private boolean selected;

    @Implementation
    protected void setDataSource(String path) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            long offset = MediaFileStandIn.payloadOffset(file);
            if (offset < 0) {
                throw new IOException("not an MPEG-4 audio file: " + path);
            }
            payload = new byte[(int) (file.length() - offset)];
            file.seek(offset);
            file.readFully(payload);
        }
    }

    @Implementation
    protected int getTrackCount() {
        // Returns 0 until a source is read, and again after release.
        return payload == null ? 0 : 1;
    }

    @Implementation
    protected MediaFormat getTrackFormat(int index) {
        // Every index gets the same fixed format, whatever the file holds.
        return MediaFormat.createAudioFormat("audio/mp4a-latm", 48000, 1);
    }

    @Implementation
    protected void selectTrack(int index) {
        selected = true;
    }

    @Implementation
    protected long getSampleTime() {
        // Returns -1 before a track is selected, or once the current frame starts past the
        // payload, which is how callers learn that no samples remain.
        return selected && frame * FRAME_BYTES < payload.length ? frame * FRAME_US : -1L;
    }

    @Implementation
    protected int getSampleFlags() {
        return selected && frame * FRAME_BYTES < payload.length ? MediaExtractor.SAMPLE_FLAG_SYNC : 0;
    }

    @Implementation
    protected int readSampleData(ByteBuffer buffer, int offset) {
        int start = frame * FRAME_BYTES;
        if (!selected || start >= payload.length) {
            return -1;
        }
        // The last frame may be short: a 600-byte payload yields frames of 256, 256 and 88 bytes.
        int size = Math.min(FRAME_BYTES, payload.length - start);
        buffer.position(offset);
        buffer.put(payload, start, size);
        // The position returns to offset so the caller reads the frame from where it asked it to
        // be written.
        buffer.position(offset);
        return size;
    }

    @Implementation
    protected boolean advance() {
        // The frame index grows even past the end; the result says whether the new frame still
        // starts inside the payload.
        frame++;
        return frame * FRAME_BYTES < payload.length;
    }

    @Implementation
    protected void release() {
        payload = null;
    }
}
