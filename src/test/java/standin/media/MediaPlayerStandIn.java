// Stand-in for the phone's audio player, android.media.MediaPlayer (a Robolectric shadow, on Robolectric's
// ShadowMediaPlayer, which prepares only a source that a test registered): a file: source that no test registered
// prepares with the length the file holds, an MPEG-4 file's from its movie header (MediaFileStandIn) and an Ogg Opus
// file's from its last page's granule position at 48 kHz less the OpusHead's pre-skip; a file it can't read (or a
// source other than a file) fails to prepare, reported to the error listener as a player reports it. Playing, pausing
// and seeking are Robolectric's, on the looper's clock; nothing is decoded.
package standin.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

@Implements(MediaPlayer.class)
public class MediaPlayerStandIn extends ShadowMediaPlayer {
    /**
     * Set by the info provider: true when the source gave no length, so that prepareAsync reports
     * an error.
     */
    private boolean unreadable;

    @Implementation
    @Override
    protected void setDataSource(Context context, Uri uri) throws IOException {
        // Asked only when no test registered the source.
        setMediaInfoProvider(source -> {
            // A source that is not a file gets -1 and counts as unreadable, and an unreadable
            // source is given length 0.
            long millis = "file".equals(uri.getScheme()) ? readDurationMillis(new File(uri.getPath())) : -1L;
            unreadable = millis < 0;
            return new MediaInfo((int) Math.max(millis, 0), unreadable ? -1 : 0);
        });
        super.setDataSource(context, uri);
    }

    @Implementation
    @Override
    protected void prepareAsync() {
        super.prepareAsync();
        // Relies on the provider having already run; the error is posted as an event, so it
        // reaches the listener on the looper after this call returns.
        if (unreadable) {
            postEvent((player, shadow) ->
                    shadow.invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_UNSUPPORTED));
        }
    }

    /** The file's length in milliseconds, or -1 when it is neither an Ogg Opus nor an MPEG-4 file with one. */
    static long readDurationMillis(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] header = new byte[27];
            // A file shorter than one page header, or not starting with 'OggS', is read as MPEG-4
            // instead.
            if (in.length() < 27 || in.read(header) < 27 || !new String(header, 0, 4, "ISO-8859-1").equals("OggS")) {
                return MediaFileStandIn.readDurationMillis(file);
            }
            long position = 0;
            long granule = -1L;
            int preSkip = -1;
            while (position + 27 <= in.length()) {
                in.seek(position);
                // Each page is a 27-byte header whose byte 26 counts the lacing values, and those
                // values sum to the body's length. The next page starts after all three parts.
                in.readFully(header);
                byte[] lacing = new byte[header[26] & 0xff];
                in.readFully(lacing);
                int body = 0;
                for (byte b : lacing) {
                    body += b & 0xff;
                }
                if (preSkip < 0) { // the first page holds OpusHead: magic, version, channels, pre-skip (LE)
                    // Only the first page is checked for OpusHead. The 12 extra bytes read here
                    // don't matter, because each pass seeks to its own page's start.
                    byte[] head = new byte[12];
                    in.readFully(head);
                    if (!new String(head, 0, 8, "ISO-8859-1").equals("OpusHead")) {
                        return -1L;
                    }
                    preSkip = (head[10] & 0xff) | (head[11] & 0xff) << 8;
                }
                // Each page overwrites granule, so the last page's value is the one used.
                granule = 0;
                for (int i = 13; i >= 6; i--) { // the granule position, little-endian
                    granule = granule << 8 | (header[i] & 0xff);
                }
                position += 27 + lacing.length + body;
            }
            // Granule 96312 with pre-skip 312 gives 96000 * 1000 / 48000 = 2000 ms, and a granule
            // below the pre-skip reports no length.
            return granule < preSkip ? -1L : (granule - preSkip) * 1000L / 48000L;
        } catch (IOException e) {
            return -1L;
        }
    }
}
