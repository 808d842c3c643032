// Stand-in for android.media.MediaMetadataRetriever's reading of an MPEG-4 file's length (a
// Robolectric shadow, on Robolectric's ShadowMediaMetadataRetriever, which reads only what a test
// registers): METADATA_KEY_DURATION (9) is read from the file's movie header ('mvhd' in 'moov'),
// as a container parser reads it; other keys and registered values are Robolectric's. writeAudio
// writes such a file for MicrophoneStandIn and MediaMuxerStandIn: 'ftyp', 'moov' with its 'mvhd' (time
// scale 1000), and 'mdat' holding the encoded audio's bytes (the microphone's are zeros: no sound is
// captured here); MediaExtractorStandIn reads that payload back.
package standin.media;

import android.media.MediaMetadataRetriever;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@Implements(MediaMetadataRetriever.class)
public class MediaFileStandIn extends ShadowMediaMetadataRetriever {
    private String path;

    @Implementation
    @Override
    protected void setDataSource(String path) {
        // The path is kept so extractMetadata can open the file itself, while Robolectric's shadow
        // still receives the source for its registered values.
        this.path = path;
        super.setDataSource(path);
    }

    @Implementation
    @Override
    protected String extractMetadata(int keyCode) {
        // A value a test registered wins. The file is read only when the duration is missing, and
        // a result of 0 or -1 ms reports none.
        String value = super.extractMetadata(keyCode);
        if (value == null && keyCode == MediaMetadataRetriever.METADATA_KEY_DURATION && path != null) {
            long millis = readDurationMillis(new File(path));
            return millis > 0 ? String.valueOf(millis) : null;
        }
        return value;
    }

    /** The movie header's duration in milliseconds, or -1 when the file has none. */
    public static long readDurationMillis(File file) {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // left counts bytes not yet read: each box header costs 8, and a skipped box costs its
            // full size.
            long left = file.length();
            while (left >= 8) {
                long size = in.readInt() & 0xffffffffL;
                String type = new String(new byte[] {in.readByte(), in.readByte(), in.readByte(), in.readByte()}, "ISO-8859-1");
                left -= 8;
                // Only the 'moov' header is consumed, so its child boxes, 'mvhd' among them, are
                // then read as though they were top-level boxes.
                if (type.equals("moov")) {
                    continue; // descend into the movie box
                }
                if (type.equals("mvhd")) {
                    in.readInt(); // version and flags
                    in.readInt(); // creation time
                    in.readInt(); // modification time
                    // The fields are read in the 32-bit version-0 layout. Time scale 600 with
                    // duration 1200 gives 1200 * 1000 / 600 = 2000 ms.
                    long scale = in.readInt() & 0xffffffffL;
                    long duration = in.readInt() & 0xffffffffL;
                    return scale > 0 ? duration * 1000L / scale : -1L;
                }
                // A size under 8 can't be skipped (0 and 1 mark to-end and 64-bit boxes in the
                // format), so the walk gives up.
                if (size < 8) {
                    return -1L;
                }
                // skipNBytes throws EOFException on a truncated file, and the catch turns that
                // into -1.
                in.skipNBytes(size - 8);
                left -= size - 8;
            }
        } catch (IOException e) {
            return -1L;
        }
        return -1L;
    }

    /** Writes an MPEG-4 audio file of the given length holding {@code audioBytes} of encoded audio (zeros). */
    public static void writeAudio(File file, long durationMillis, long audioBytes) {
        writeAudio(file, durationMillis, audioBytes, null);
    }

    /** Writes an MPEG-4 audio file of the given length holding the encoded audio {@code payload}. */
    public static void writeAudio(File file, long durationMillis, byte[] payload) {
        writeAudio(file, durationMillis, payload.length, payload);
    }

    private static void writeAudio(File file, long durationMillis, long audioBytes, byte[] payload) {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            // The 'ftyp' box is 20 bytes: size, type, brand, minor version 0 and one compatible
            // brand. It is followed by a 116-byte 'moov' holding a 108-byte 'mvhd', then 'mdat',
            // whose payload therefore always starts at 20 + 116 + 8 = 144.
            out.writeInt(20);
            out.writeBytes("ftypM4A ");
            out.writeInt(0);
            out.writeBytes("M4A ");
            out.writeInt(8 + 108);
            out.writeBytes("moov");
            out.writeInt(108);
            out.writeBytes("mvhd");
            // Version and flags, creation time and modification time come first. A time scale of
            // 1000 makes the duration milliseconds, and 80 zero bytes then pad the box from 28
            // bytes (header plus five fields) to 108.
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(1000);
            out.writeInt((int) durationMillis);
            out.write(new byte[108 - 28]);
            // The 'mdat' size counts its own 8-byte header plus the audio.
            out.writeInt((int) (8 + audioBytes));
            out.writeBytes("mdat");
            if (payload != null) {
                out.write(payload);
                return;
            }
            // Zeros go out in 64 KiB blocks, so a large length needs no array of its size: 150000
            // bytes are written as 65536, 65536 and 18928.
            byte[] block = new byte[65536];
            for (long left = audioBytes; left > 0; left -= block.length) {
                out.write(block, 0, (int) Math.min(left, block.length));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Where the file's 'mdat' payload starts, or -1 when it has none. */
    static long payloadOffset(RandomAccessFile file) throws IOException {
        // Steps over top-level boxes by their sizes; with writeAudio's layout it visits 0, 20 and
        // 136 and returns 144.
        long position = 0;
        while (position + 8 <= file.length()) {
            file.seek(position);
            long size = file.readInt() & 0xffffffffL;
            byte[] type = new byte[4];
            file.readFully(type);
            if (new String(type, "ISO-8859-1").equals("mdat")) {
                return position + 8;
            }
            // A size under 8 would never advance the position, so it ends the search instead of
            // looping forever.
            if (size < 8) {
                return -1L;
            }
            position += size;
        }
        return -1L;
    }
}
