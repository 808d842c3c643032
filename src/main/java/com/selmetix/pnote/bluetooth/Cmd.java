/*
 * Builds the byte frames the app sends to a device over Bluetooth. Each public factory fills a
 * small payload whose first byte is a command group and whose second byte is a subcommand, with
 * optional arguments after those, and passes it to base. base wraps the payload in a frame with a
 * 'Z' header, a sequence number from the static position counter, a CRC16 XMODEM checksum and the
 * payload length. The factory returns a CmdNameAndData that pairs the frame with a label built
 * from chosen payload bytes. Sequence numbers follow call order across all commands, and checkTime
 * restarts them at zero.
 */
package com.selmetix.pnote.bluetooth;

import com.selmetix.pnote.util.ByteUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class Cmd {
    /**
     * Group values written to payload byte 0. Some factories below use the literal groups 2 and 4
     * instead of these names.
     */
    public static final byte CONTROL = 0;
    public static final byte AUDIO_DATA = 1;
    public static final byte FILE_TRANS = 2;
    public static final byte ACK = 3;

    private final static int ONCE_READ_FILE_SIZE = 5;

    /**
     * Frame sequence counter, incremented once per base call and reset to 0 only by checkTime. It
     * is static, so the numbering runs across every command built.
     */
    private static int position = 0;


    /**
     * The third byte separates continue (0) from pause (1) under the same group and subcommand 3.
     * The label joins all three bytes, giving "130" here and "131" for pauseRecord.
     */
    public static CmdNameAndData continueRecord() {
        byte[] cmd = new byte[3];
        cmd[0] = Cmd.AUDIO_DATA;
        cmd[1] = 3;
        cmd[2] = 0;

        return new CmdNameAndData(base(cmd), cmd[0], cmd[1], cmd[2]);
    }

    public static CmdNameAndData pauseRecord() {
        byte[] cmd = new byte[3];
        cmd[0] = Cmd.AUDIO_DATA;
        cmd[1] = 3;
        cmd[2] = 1;

        return new CmdNameAndData(base(cmd), cmd[0], cmd[1], cmd[2]);
    }

    public static CmdNameAndData startTranscribe() {
        byte[] cmd = new byte[2];
        cmd[0] = Cmd.AUDIO_DATA;
        cmd[1] = 1;

        return new CmdNameAndData(base(cmd), cmd[0], cmd[1]);
    }

    public static CmdNameAndData startRecord() {
        byte[] cmd = new byte[2];
        cmd[0] = Cmd.AUDIO_DATA;
        cmd[1] = 0;

        return new CmdNameAndData(base(cmd), cmd[0], cmd[1]);
    }

    public static CmdNameAndData stopRecord() {
        byte[] cmd = new byte[2];
        cmd[0] = Cmd.AUDIO_DATA;
        cmd[1] = 2;

        return new CmdNameAndData(base(cmd), cmd[0], cmd[1]);
    }

    public static CmdNameAndData closeWiFi() {
        byte[] cmd = new byte[2];
        cmd[0] = Cmd.CONTROL;
        cmd[1] = 21;

        return new CmdNameAndData(base(cmd), cmd[0], cmd[1]);
    }

    public static CmdNameAndData openWiFi() {
        byte[] cmd = new byte[2];
        cmd[0] = Cmd.CONTROL;
        cmd[1] = 19;

        return new CmdNameAndData(base(cmd), cmd[0], cmd[1]);
    }

    public static CmdNameAndData hotspotState() {
        byte[] cmd = new byte[2];
        cmd[0] = Cmd.CONTROL;
        cmd[1] = 24;

        return new CmdNameAndData(base(cmd), cmd[0], cmd[1]);
    }

    /**
     * Layout is group, subcommand, four slots at offsets 2 to 5 for the index, then the file bytes
     * from offset 6. A null index leaves those slots zero. A non-numeric index makes
     * Integer.parseInt throw NumberFormatException before any frame is built.
     */
    public static CmdNameAndData getFileData(byte[] checkedItemFile, String index) {
        byte[] cmd = new byte[2 + 4 + checkedItemFile.length];
        cmd[0] = Cmd.FILE_TRANS;
        cmd[1] = 2;
        if (index != null) {
            byte[] indexBytes = ByteUtils.intToBytesLittleEndian(Integer.parseInt(index));
            System.arraycopy(indexBytes, 0, cmd, 2, indexBytes.length);
        }

        System.arraycopy(checkedItemFile, 0, cmd, 6, checkedItemFile.length);

        return new CmdNameAndData(base(cmd), cmd[0], cmd[0]);
    }

    /**
     * from goes at offset 2, end at offset 6, and the file bytes at offset 10. Neither string may
     * be null or non-numeric, since Integer.parseInt would throw.
     */
    public static CmdNameAndData getFileDataByFromToEnd(byte[] checkedItemFile, String from, String end) {
        byte[] cmd = new byte[2 + 8 + checkedItemFile.length];
        cmd[0] = Cmd.FILE_TRANS;
        cmd[1] = 12;
        byte[] fromBytes = ByteUtils.intToBytesLittleEndian(Integer.parseInt(from));
        System.arraycopy(fromBytes, 0, cmd, 2, fromBytes.length);
        byte[] endBytes = ByteUtils.intToBytesLittleEndian(Integer.parseInt(end));
        System.arraycopy(endBytes, 0, cmd, 6, endBytes.length);

        System.arraycopy(checkedItemFile, 0, cmd, 10, checkedItemFile.length);

        return new CmdNameAndData(base(cmd), cmd[0], cmd[0]);
    }

    /**
     * The payload is three bytes long, and the third byte stays zero.
     */
    public static CmdNameAndData stopFileInput() {
        byte[] cmd = new byte[2 + 1];
        cmd[0] = Cmd.FILE_TRANS;
        cmd[1] = 7;

        return new CmdNameAndData(base(cmd), cmd[0], cmd[1]);
    }

    /**
     * The third byte is 1 when resuming and 0 when pausing. The label carries all three bytes, for
     * example "2101" for a resume.
     */
    public static CmdNameAndData pauseFileInput(boolean isResume) {
        byte[] bytes = new byte[3];
        bytes[0] = Cmd.FILE_TRANS;
        bytes[1] = 10;
        bytes[2] = (byte) (isResume ? 1 : 0);

        return new CmdNameAndData(base(bytes), bytes[0], bytes[1], bytes[2]);
    }

    /**
     * Bytes 2 to 5 stay zero and the file bytes start at offset 6, the same layout as getFileData
     * with a null index.
     */
    public static CmdNameAndData delFileData(byte[] checkedItemFile) {
        byte[] cmd = new byte[2 + 4 + checkedItemFile.length];
        cmd[0] = Cmd.FILE_TRANS;
        cmd[1] = 8;

        System.arraycopy(checkedItemFile, 0, cmd, 6, checkedItemFile.length);

        return new CmdNameAndData(base(cmd), cmd[0], cmd[0]);
    }

    public static CmdNameAndData getRecordFileName() {
        byte[] cmd = new byte[2];
        cmd[0] = Cmd.ACK;
        cmd[1] = 23;

        return new CmdNameAndData(base(cmd), cmd[0], cmd[1]);
    }

    public static CmdNameAndData getAudioList() {
        byte[] cmd = new byte[2];
        cmd[0] = Cmd.FILE_TRANS;
        cmd[1] = 0;

        return new CmdNameAndData(base(cmd), cmd[0], cmd[0]);
    }

    public static CmdNameAndData getBind() {
        byte[] cmd = new byte[2];
        cmd[0] = Cmd.CONTROL;
        cmd[1] = 16;

        return new CmdNameAndData(base(cmd), cmd[0], cmd[1]);
    }

    public static CmdNameAndData getUnBind() {
        byte[] cmd = new byte[2];
        cmd[0] = Cmd.CONTROL;
        cmd[1] = 17;

        return new CmdNameAndData(base(cmd), cmd[0], cmd[1]);
    }

    public static CmdNameAndData getVersion() {
        byte[] cmd = new byte[2];
        cmd[0] = Cmd.CONTROL;
        cmd[1] = 10;

        return new CmdNameAndData(base(cmd), cmd[0], cmd[1]);
    }

    public static CmdNameAndData getSnData() {
        byte[] cmd = new byte[2];
        cmd[0] = Cmd.CONTROL;
        cmd[1] = 12;

        return new CmdNameAndData(base(cmd), cmd[0], cmd[1]);
    }

    public static CmdNameAndData getSn() {
        byte[] cmd = new byte[2];
        cmd[0] = Cmd.CONTROL;
        cmd[1] = 12;

        return new CmdNameAndData(base(cmd), cmd[0], cmd[1]);
    }

    public static CmdNameAndData getSize() {
        byte[] cmd = new byte[2];
        cmd[0] = Cmd.CONTROL;
        cmd[1] = 1;

        return new CmdNameAndData(base(cmd), cmd[0], cmd[1]);
    }

    public static CmdNameAndData getBattery() {
        byte[] cmd = new byte[2];
        cmd[0] = Cmd.CONTROL;
        cmd[1] = 3;

        return new CmdNameAndData(base(cmd), cmd[0], cmd[1]);
    }

    public static CmdNameAndData getRecordTime() {
        byte[] cmd = new byte[2];
        cmd[0] = Cmd.ACK;
        cmd[1] = 21;

        return new CmdNameAndData(base(cmd), cmd[0], cmd[1]);
    }


    public static CmdNameAndData getSetting() {
        byte[] cmd = new byte[2];
        cmd[0] = Cmd.CONTROL;
        cmd[1] = 5;
        return new CmdNameAndData(base(cmd), cmd[0], cmd[1]);
    }


    /**
     * Resetting position before base runs means this frame always carries sequence 0, and the next
     * frame built gets 1.
     */
    public static CmdNameAndData checkTime() {
        position = 0;
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        // The year is split into a low byte and a high byte, sent low first. For example, 513
        // gives low 1 and high 2.
        int hight = year / 256;
        int low = year % 256;

        byte[] bytes = new byte[9];
        bytes[0] = Cmd.CONTROL;
        bytes[1] = 0;
        bytes[2] = (byte) low;
        bytes[3] = (byte) hight;
        // Calendar.MONTH counts from 0, so 1 is added to send months as 1 to 12. The other fields
        // are sent as read from the local calendar.
        bytes[4] = (byte) (instance.get(Calendar.MONTH) + 1);
        bytes[5] = (byte) instance.get(Calendar.DAY_OF_MONTH);
        bytes[6] = (byte) instance.get(Calendar.HOUR_OF_DAY);
        bytes[7] = (byte) instance.get(Calendar.MINUTE);
        bytes[8] = (byte) instance.get(Calendar.SECOND);

        return new CmdNameAndData(base(bytes), bytes[0], bytes[1]);
    }


    /**
     * The caller supplies the subcommand as item, and the third byte is 1 when isOpen is true and
     * 0 otherwise.
     */
    public static CmdNameAndData setSetting(byte item, boolean isOpen) {
        byte[] bytes = new byte[3];
        bytes[0] = Cmd.CONTROL;
        bytes[1] = item;
        bytes[2] = (byte) (isOpen ? 1 : 0);
        return new CmdNameAndData(base(bytes), bytes[0], bytes[1], bytes[2]);
    }

    /**
     * The four ...BtnBackRecord commands differ only in subcommand 2, 4, 6 or 8. Each ends with a
     * fixed third byte of 1.
     */
    public static CmdNameAndData startBtnBackRecord() {
        byte[] bytes = new byte[3];
        bytes[0] = Cmd.ACK;
        bytes[1] = 2;
        bytes[2] = 1;
        return new CmdNameAndData(base(bytes), bytes[0], bytes[1], bytes[2]);
    }

    public static CmdNameAndData stopBtnBackRecord() {
        byte[] bytes = new byte[3];
        bytes[0] = Cmd.ACK;
        bytes[1] = 4;
        bytes[2] = 1;
        return new CmdNameAndData(base(bytes), bytes[0], bytes[1], bytes[2]);
    }

    public static CmdNameAndData pauseBtnBackRecord() {
        byte[] bytes = new byte[3];
        bytes[0] = Cmd.ACK;
        bytes[1] = 6;
        bytes[2] = 1;
        return new CmdNameAndData(base(bytes), bytes[0], bytes[1], bytes[2]);
    }

    public static CmdNameAndData continueBtnBackRecord() {
        byte[] bytes = new byte[3];
        bytes[0] = Cmd.ACK;
        bytes[1] = 8;
        bytes[2] = 1;
        return new CmdNameAndData(base(bytes), bytes[0], bytes[1], bytes[2]);
    }


    /**
     * Uses the literal group 4, which has no named constant. requestDeviceGotoOtaMode and the two
     * OTA send methods share it.
     */
    public static CmdNameAndData getDeviceVersionCode() {
        byte[] bytes = new byte[2];
        bytes[0] = 4;
        bytes[1] = 0;
        return new CmdNameAndData(base(bytes), bytes[0], bytes[1]);
    }

    public static CmdNameAndData getDeviceStateData() {
        byte[] bytes = new byte[2];
        bytes[0] = Cmd.ACK;
        bytes[1] = 19;
        return new CmdNameAndData(base(bytes), bytes[0], bytes[1]);
    }


    public static CmdNameAndData sendAppShowState(byte state) {
        byte[] bytes = new byte[3];
        bytes[0] = Cmd.CONTROL;
        bytes[1] = 18;
        bytes[2] = state;
        return new CmdNameAndData(base(bytes), bytes[0], bytes[1], bytes[2]);
    }

    public static CmdNameAndData requestDeviceGotoOtaMode() {
        byte[] bytes = new byte[2];
        bytes[0] = 4;
        bytes[1] = 2;
        return new CmdNameAndData(base(bytes), bytes[0], bytes[1]);
    }


    /**
     * The info bytes follow the two header bytes unchanged. base can record payload lengths only
     * up to 65535, so longer info does not fit the length field.
     */
    public static CmdNameAndData sendOtaFileMD5(byte[] info) {
        byte[] cmd = new byte[2 + info.length];
        cmd[0] = 4;
        cmd[1] = 5;
        System.arraycopy(info, 0, cmd, 2, info.length);
        return new CmdNameAndData(base(cmd), cmd[0], cmd[1]);
    }

    public static CmdNameAndData sendOtaFileData(byte[] info) {
        byte[] cmd = new byte[2 + info.length];
        cmd[0] = 4;
        cmd[1] = 4;
        System.arraycopy(info, 0, cmd, 2, info.length);
        return new CmdNameAndData(base(cmd), cmd[0], cmd[1]);
    }


    public static CmdNameAndData getCurDeviceLowPowerRecordMode() {
        byte[] bytes = new byte[2];
        bytes[0] = Cmd.CONTROL;
        bytes[1] = 25;
        return new CmdNameAndData(base(bytes), bytes[0], bytes[1]);
    }

    public static CmdNameAndData getCurDeviceGain() {
        byte[] bytes = new byte[2];
        bytes[0] = Cmd.ACK;
        bytes[1] = 25;
        return new CmdNameAndData(base(bytes), bytes[0], bytes[1]);
    }


    public static CmdNameAndData setCurDeviceLowPowerRecordMode(int state) {
        byte[] bytes = new byte[3];
        bytes[0] = Cmd.CONTROL;
        bytes[1] = 27;
        bytes[2] = (byte) state;
        return new CmdNameAndData(base(bytes), bytes[0], bytes[1], bytes[2]);
    }

    public static CmdNameAndData setCurDeviceGain(int state) {
        byte[] bytes = new byte[3];
        bytes[0] = Cmd.ACK;
        bytes[1] = 27;
        bytes[2] = (byte) state;
        return new CmdNameAndData(base(bytes), bytes[0], bytes[1], bytes[2]);
    }

    public static CmdNameAndData delAllAudio() {
        byte[] delAll = new byte[2];
        delAll[0] = 2;
        delAll[1] = 9;

        return new CmdNameAndData(base(delAll), delAll[0], delAll[1]);
    }

    public static CmdNameAndData delAllFileData() {
        byte[] cmd = new byte[2];
        cmd[0] = Cmd.FILE_TRANS;
        cmd[1] = 9;

        return new CmdNameAndData(base(cmd), cmd[0], cmd[0]);
    }


    /**
     * Layout is group, subcommand, the name count as four bytes low-first, then one 20-byte slot
     * per name. Two names give a 46-byte payload with slots at 6 and 26.
     */
    public static CmdNameAndData delAudio(ArrayList<String> local) {
        byte[] cmd = new byte[6 + local.size() * 20];
        cmd[0] = Cmd.FILE_TRANS;
        cmd[1] = 8;

        int size = local.size();
        // The count is split by repeated division by 256. For example, 300 names give the bytes
        // 44, 1, 0, 0.
        cmd[2] = (byte) (size & 0xFF);
        cmd[3] = (byte) (size / 256 & 0xFF);
        cmd[4] = (byte) (size / 65536 & 0xFF);
        cmd[5] = (byte) (size / 16777216 & 0xFF);


        // Each name is encoded with String.getBytes in the platform default charset. A name
        // shorter than 20 bytes leaves the rest of its slot zero.
        for (int i = 0; i < local.size(); i++) {
            byte[] bytes = local.get(i).getBytes();
            System.arraycopy(bytes, 0, cmd, 6 + i * 20, bytes.length);
        }


        return new CmdNameAndData(base(cmd), cmd[0], cmd[1]);
    }

    /**
     * readData is not read. The frame is identical to checkTime's, including the sequence reset.
     */
    public static CmdNameAndData syncTime(byte[] readData) {

        return checkTime();
    }

    /**
     * Only the low 8 bits of i are sent, so 260 becomes 4. The label holds only the group byte,
     * "3".
     */
    public static CmdNameAndData ack(int i) {
        byte[] ack = new byte[2];
        ack[0] = Cmd.ACK;
        ack[1] = (byte) (i & 0xFF);
        return new CmdNameAndData(base(ack), ack[0]);
    }

    private static String byteToString(byte one) {
        return String.valueOf(Byte.valueOf(one).intValue());
    }

    /**
     * Frame layout is 'Z', sequence, CRC low, CRC high, length low, length high, then the payload,
     * so a 3-byte payload makes a 9-byte frame.
     */
    public static byte[] base(byte[] data) {
        int length = data.length;
        byte[] bytes = new byte[6 + length];

        //帧头
        bytes[0] = 'Z';
        //帧序
        bytes[1] = (byte) (position++ % 256);

        //帧长
        bytes[4] = (byte) (length & 0xFF);
        // The length is split into low and high bytes; 300 gives 44 and 1. The cast keeps only 8
        // bits of the quotient, so lengths above 65535 lose their upper bits.
        bytes[5] = (byte) (length / 256);

        //校验值
        byte[] crcBytes = new byte[data.length + 2];
        // The checksum covers the two length bytes followed by the payload, but not the header or
        // the sequence byte. That is why the length bytes are written before the CRC is computed.
        crcBytes[0] = bytes[4];
        crcBytes[1] = bytes[5];
        System.arraycopy(data, 0, crcBytes, 2, data.length);

        int crc = CRC16_XMODEM(crcBytes);
        // The CRC is stored low byte first, the same order as the length.
        bytes[2] = (byte) (crc & 0xFF);
        bytes[3] = (byte) (crc / 256);


        System.arraycopy(data, 0, bytes, 6, data.length);
        return bytes;
    }

    /**
     * Computes a bitwise, MSB-first CRC with initial value 0 and polynomial 0x1021, with no
     * reflection and no final XOR. For the single byte 0x01, the first seven zero bits leave crc
     * at 0 and the last bit yields 0x1021.
     */
    public static int CRC16_XMODEM(byte[] bytes) {
        int crc = 0x0000;
        int polynomial = 0x1021;
        for (byte b : bytes) {
            for (int i = 0; i < 8; i++) {
                // Data bits are taken from the most significant bit down. The polynomial is
                // applied when the incoming bit differs from crc bit 15.
                boolean bit = ((b >> (7 - i) & 1) == 1);
                boolean c15 = ((crc >> 15 & 1) == 1);
                // Shifting lets crc grow past 16 bits inside the loop. Only bit 15 is tested, so
                // the extra high bits never affect the result before the final mask.
                crc <<= 1;
                if (c15 ^ bit) crc ^= polynomial;
            }
        }
        crc &= 0xffff;
        return crc;
    }


}
