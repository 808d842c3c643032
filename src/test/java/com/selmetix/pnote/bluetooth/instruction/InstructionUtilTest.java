/*
 * Checks two InstructionUtil helpers on fixed inputs: the byte order of the CRC, and the checksum
 * byte that brings a frame's byte sum to zero.
 */
package com.selmetix.pnote.bluetooth.instruction;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The card SDK runs without the app: a plain Application hosts it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InstructionUtilTest {

    @Test
    public void crcIsModbusWithItsBytesSwapped() {
        // CRC-16/MODBUS of "123456789" is 0x4B37; the card sends the low byte first.
        assertEquals(0x374B, InstructionUtil.getCRC("123456789".getBytes(StandardCharsets.US_ASCII)));
        // Empty input returns the untouched 0xFFFF start value, which swapping the bytes leaves
        // unchanged.
        assertEquals(0xFFFF, InstructionUtil.getCRC(new byte[0]));
    }

    @Test
    public void commandSumMakesTheCountedBytesAddUpToZero() {
        byte[] frame = {0x5A, 0x01, (byte) 0xF0, 0x33, 0x7F};
        // Only the first four bytes count, so 0x7F is left out: 90 + 1 - 16 + 51 = 126, and the
        // sum must be 0x82, since 126 + 130 = 256.
        byte sum = InstructionUtil.getCommandSum(frame, 4);
        assertEquals(0, (0x5A + 0x01 + (byte) 0xF0 + 0x33 + sum) & 0xFF);
    }
}
