/*
 * Holds the four-byte pattern that opens every Ogg page, as a shared static constant of a class
 * that can't be instantiated.
 */
package unnamed;

/**
 * The Ogg page format's constant that OggOpusPackager writes (RFC 3533). The page's little-endian
 * fields and the Opus packet check are ItemFactory.kt's writeIntBytes and validateOpusPacket.
 */
public final class OggPage {
    /** "OggS", the capture pattern that starts every page. */
    public static final byte[] OGG_CAPTURE_PATTERN = {'O', 'g', 'g', 'S'};

    private OggPage() {
    }
}
