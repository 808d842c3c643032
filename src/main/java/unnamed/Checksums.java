/*
 * Builds a 256-entry lookup table once, when the class loads, and computes the CRC one byte at a
 * time from it. Callers chain calls by feeding each result back in as crc, starting from 0.
 */
package unnamed;

/**
 * The Ogg page checksum: CRC-32 with the polynomial 0x04C11DB7, taken most significant bit first,
 * starting from 0, with no final inversion (RFC 3533). A page's checksum runs over its header, with
 * the checksum field still zero, and then its body.
 */
public final class Checksums {
    private static final int[] TABLE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            // Each entry starts as the byte in the top 8 bits and goes through eight shift-and-xor
            // steps.
            int r = i << 24;
            for (int bit = 0; bit < 8; bit++) {
                r = (r & 0x80000000) != 0 ? (r << 1) ^ 0x04C11DB7 : r << 1;
            }
            TABLE[i] = r;
        }
    }

    private Checksums() {
    }

    /**
     * Continues the checksum crc over the first length bytes of data.
     */
    public static int crc(byte[] data, int crc, int length) {
        for (int i = 0; i < length; i++) {
            // The running value's top byte, xored with the next data byte, picks the table entry.
            // The & 0xFF also drops the sign extension of a negative Java byte.
            crc = (crc << 8) ^ TABLE[((crc >>> 24) ^ data[i]) & 0xFF];
        }
        return crc;
    }
}
