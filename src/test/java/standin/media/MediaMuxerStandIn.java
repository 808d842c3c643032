// Stand-in for android.media.MediaMuxer writing an MPEG-4 file (a Robolectric shadow; Robolectric's own
// muxer writes the bare sample bytes): it keeps the samples written to its one track and, on stop, writes
// the file as MediaFileStandIn lays it out, its length the last sample's time plus one AAC frame.
package standin.media;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MediaMuxer.class)
public class MediaMuxerStandIn {
    private String path;
    private final ByteArrayOutputStream samples = new ByteArrayOutputStream();
    private long lastTimeUs = -1L;

    @Implementation
    protected void __constructor__(String path, int format) {
        this.path = path;
    }

    @Implementation
    protected int addTrack(MediaFormat format) {
        // There is only one track, so every format gets index 0, and writeSampleData ignores its
        // track argument.
        return 0;
    }

    @Implementation
    protected void start() {
    }

    @Implementation
    protected void writeSampleData(int track, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        byte[] bytes = new byte[info.size];
        // The duplicate moves its own position, leaving the caller's buffer as it was; info.size
        // bytes are copied starting at info.offset.
        ByteBuffer view = buffer.duplicate();
        view.position(info.offset);
        view.get(bytes);
        samples.write(bytes, 0, bytes.length);
        // The latest presentation time is kept even if samples arrive out of order.
        lastTimeUs = Math.max(lastTimeUs, info.presentationTimeUs);
    }

    @Implementation
    protected void stop() {
        // The duration is the last sample's start plus one frame: a last sample at 42666 us gives
        // 63999 / 1000 = 63 ms. With no samples written it is 0.
        long durationMillis = lastTimeUs < 0 ? 0L : (lastTimeUs + MediaExtractorStandIn.FRAME_US) / 1000L;
        MediaFileStandIn.writeAudio(new File(path), durationMillis, samples.toByteArray());
    }

    @Implementation
    protected void release() {
    }
}
