/*
 * Static checksum helpers for frames: a negated byte sum and a 16-bit CRC whose two bytes are
 * returned swapped.
 */
package com.selmetix.pnote.bluetooth.instruction;

public class InstructionUtil {

    /**
     * 求字节校验和的函数
     *
     * @return 校验和
     */
    public static byte getCommandSum(byte[] b, int len1) {
        // Adds the first len1 signed bytes and negates the total, so this byte plus the sum's low
        // byte is 0. For example, bytes 1 and 2 give 0xFD.
        int temp = 0x00;
        for (int i = 0; i < len1; i++) {
            temp = temp + b[i];
        }
        temp = (0 - temp);
        return (byte) (temp & 0xff);
    }

    /**
     * Reflected CRC-16 with polynomial 0xA001 and a start value of 0xFFFF; each byte is masked to
     * 0..255 before it is mixed in.
     */
    public static int getCRC(byte[] data)  //计算CRC校验
    {
        int crc = 0xffff;
        for (int j = 0; j < data.length; j++) {
            crc ^= data[j] & 0xff;
            for (int bit = 0; bit < 8; bit++) {
                if ((crc & 1) != 0) {
                    crc = crc >> 1 ^ 0xa001;
                } else {
                    crc >>= 1;
                }
            }
        }
        //高低字节互换
        return (crc & 0xff00) >> 8 | (crc & 0xff) << 8;
    }
}
