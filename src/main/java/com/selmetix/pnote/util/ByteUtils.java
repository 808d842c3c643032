/*
 * Stateless helpers for the card's byte frames: hex dumps for logs, cutting outgoing data into
 * chunks, reading and writing integers in either byte order, and joining arrays. Every method
 * builds a new array or string and leaves its inputs unchanged. The readers look only at the first
 * two or four bytes of the array they are given.
 */
package com.selmetix.pnote.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Byte helpers of the card protocol. The card's frames carry their numbers little-endian; the file
 * list's counts and sizes are read with the plain (big-endian) form.
 */
public class ByteUtils {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /** Upper-case hex, two digits a byte, no separators. */
    public static String bytesToHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask undoes sign extension, so a negative byte still gives the right digit. For
            // example, 0xE8 is -24, -24 >> 4 is -2, and -2 & 0x0F is 14, which gives 'E'.
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0F];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(out);
    }

    /** Cuts data into pieces of size bytes; the last piece holds what remains. */
    public static List<byte[]> splitBytes(byte[] data, int size) {
        List<byte[]> pieces = new ArrayList<>();
        // Ten bytes cut with size 4 give pieces of 4, 4 and 2 bytes. Empty data gives an empty
        // list.
        for (int from = 0; from < data.length; from += size) {
            int len = Math.min(size, data.length - from);
            byte[] piece = new byte[len];
            System.arraycopy(data, from, piece, 0, len);
            pieces.add(piece);
        }
        return pieces;
    }

    /** Two bytes as a short: big-endian when bigEndian is true, else little-endian. */
    public static short getShort(byte[] bytes, boolean bigEndian) {
        if (bigEndian) {
            // Masking with 0xFF keeps a high byte from spreading sign bits. The final cast
            // restores the sign, so FF FF reads as -1.
            return (short) (((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF));
        }
        return (short) (((bytes[1] & 0xFF) << 8) | (bytes[0] & 0xFF));
    }

    /** Four bytes, most significant first. */
    public static int byteArrayToInt(byte[] bytes) {
        // A first byte of 0x80 or above gives a negative int, because its top bit lands in the
        // sign bit.
        return ((bytes[0] & 0xFF) << 24) | ((bytes[1] & 0xFF) << 16) | ((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF);
    }

    /** Four bytes, least significant first. */
    public static int byteArrayToIntLittleEndian(byte[] bytes) {
        return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
    }

    /** An int as four bytes, least significant first: 1000 gives E8 03 00 00. */
    public static byte[] intToBytesLittleEndian(int value) {
        // Each cast keeps only the low 8 bits of the shifted value. A negative value therefore
        // ends in FF.
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /** The arrays one after another in a new array. */
    public static byte[] byteMergerAll(byte[]... arrays) {
        int length = 0;
        for (byte[] array : arrays) {
            length += array.length;
        }
        byte[] out = new byte[length];
        int at = 0;
        for (byte[] array : arrays) {
            // Arrays are copied in argument order. Passing no arrays gives an empty array.
            System.arraycopy(array, 0, out, at, array.length);
            at += array.length;
        }
        return out;
    }
}
