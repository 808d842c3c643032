/*
 * Builds card replies by hand with the reply helper and checks the SDK against them: the layout of
 * outgoing command frames, how replies are measured and rejected, how list, size, Wi-Fi and audio
 * replies are read, that event JSON survives awkward file names, and that a stalled socket packet
 * is still delivered. Each test stands alone, and the socket test returns the shared client to a
 * disconnected state.
 */
package com.selmetix.pnote.bluetooth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.selmetix.pnote.bean.PenFileInfo;
import com.selmetix.pnote.bluetooth.response.FileDataResponseInstruct;
import com.selmetix.pnote.bluetooth.response.FileListResponseInstruct;
import com.selmetix.pnote.bluetooth.response.SizeResponseInstruct;
import com.selmetix.pnote.bluetooth.response.WiFiDataResponseInstruct;
import com.selmetix.pnote.service.BackJsonEncapsulation;
import com.selmetix.pnote.service.LongSocketClient;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The frame rules the card jobs rest on: what the SDK sends, and how it reads the card's replies. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameRulesTest {

    @Test
    public void commandFrameIsHeaderSequenceCrcLengthPayload() {
        // 0x31C3 is the standard CRC-16/XMODEM check value for the ASCII digits 1 to 9.
        assertEquals(0x31C3, Cmd.CRC16_XMODEM("123456789".getBytes(StandardCharsets.US_ASCII)));
        byte[] frame = Cmd.getVersion().getData();
        assertEquals(8, frame.length);
        assertEquals(0x5A, frame[0]);
        // Bytes 4 to 7 hold length 2 as a little-endian pair, then type 0 and a single body byte
        // 10; the length counts the type and body bytes.
        assertArrayEquals(new byte[]{2, 0, 0, 10}, java.util.Arrays.copyOfRange(frame, 4, 8));
        // The CRC covers only those four bytes and is stored low byte first, at index 2, then the
        // high byte at index 3.
        int crc = Cmd.CRC16_XMODEM(new byte[]{2, 0, 0, 10});
        assertEquals(crc & 0xFF, frame[2] & 0xFF);
        assertEquals(crc >> 8, frame[3] & 0xFF);
        // The first frame of a ranged transfer: from and to little-endian, then the name.
        byte[] ranged = Cmd.getFileDataByFromToEnd("a".getBytes(StandardCharsets.UTF_8), "1000", "70000").getData();
        // 1000 is 0x03E8 and 70000 is 0x00011170, which gives the little-endian groups E8 03 00 00
        // and 70 11 01 00.
        assertArrayEquals(new byte[]{2, 12, (byte) 0xE8, 3, 0, 0, 0x70, 0x11, 1, 0, 'a'},
                java.util.Arrays.copyOfRange(ranged, 6, ranged.length));
    }

    @Test
    public void replyLengthCountsTheTypeByteAndMustFit() {
        BaseInstruct reply = new BaseInstruct(reply(0, 4, 77));
        assertEquals(0, reply.getDataType());
        // Two body bytes plus the type byte give a length of 3, and getData drops the type byte.
        assertEquals(3, reply.getLen());
        assertArrayEquals(new byte[]{4, 77}, reply.getData());
        byte[] overrun = reply(0, 4, 77);
        // Length 4 claims three body bytes, but only two follow.
        overrun[4] = 4;
        assertThrows(IllegalArgumentException.class, () -> new BaseInstruct(overrun));
        // Six bytes is one short of the seven that reply builds even for an empty body.
        assertThrows(IllegalArgumentException.class, () -> new BaseInstruct(new byte[6]));
    }

    @Test
    public void fileListCountsBigEndianAndWidensNamesToFitTheFrame() {
        byte[] name = "call20260111-152146.opus".getBytes(StandardCharsets.UTF_8);
        int[] entry = new int[1 + 4 + 4 + 4 + name.length];
        entry[0] = 1;
        entry[4] = 1;
        // Bytes 5 to 8 read big-endian as 0,0,0,9, which gives time 9.
        entry[8] = 9;
        // Bytes 9 to 12 read as 0,0,1,44, which is 256 + 44 = 300 for storage.
        entry[11] = 1;
        entry[12] = 44;
        for (int i = 0; i < name.length; i++) {
            // The name has no length field, so it runs to the end of the frame.
            entry[13 + i] = name[i];
        }
        List<PenFileInfo> files = new FileListResponseInstruct(reply(2, entry)).getPenFileInfoList();
        assertEquals(1, files.size());
        assertEquals(9, files.get(0).time);
        assertEquals(300, files.get(0).storage);
        assertEquals("call20260111-152146.opus", files.get(0).name);
    }

    @Test
    public void repliesCarryTheirValuesAfterTheStateByte() {
        // After the leading 2, the bytes 10 27 00 00 read little-endian as 0x2710 = 10000, and 00
        // 00 80 00 as 0x800000 = 8388608.
        SizeResponseInstruct size = new SizeResponseInstruct(reply(0, 2, 0x10, 0x27, 0, 0, 0, 0, 0x80, 0));
        assertEquals(10000, size.getResidueSpace());
        assertEquals(8388608, size.getTotalSpace());
        WiFiDataResponseInstruct wifi = new WiFiDataResponseInstruct(reply(0, 20, 0, 'P', 'N'));
        assertEquals(0, wifi.getState());
        assertEquals("PN", wifi.getWifiNameData());
        // The leading body byte is dropped, and the rest is returned as audio.
        assertArrayEquals(new byte[]{1, 2, 3}, new FileDataResponseInstruct(reply(2, 4, 1, 2, 3)).getAudioData());
    }

    @Test
    public void eventMessagesStayJsonWhateverTheCardNamesAFile() throws Exception {
        PenFileInfo file = new PenFileInfo();
        // Quotes and a backslash in the name must be escaped for the JSON to parse back to the
        // same string.
        file.name = "会议\"周一\"\\1.opus";
        JSONObject list = new JSONObject(BackJsonEncapsulation.backRecordFileJson(java.util.Collections.singletonList(file), 0));
        assertEquals(file.name, list.getJSONArray("data").getJSONObject(0).getString("name"));
    }

    @Test
    public void aWiFiPacketLeftIncompleteIsHandedOnOnceTheCardFallsSilent() throws Exception {
        List<byte[]> received = new java.util.concurrent.CopyOnWriteArrayList<>();
        LongSocketClient client = LongSocketClient.getInstance();
        // Port 0 lets the system pick a free port.
        try (java.net.ServerSocket card = new java.net.ServerSocket(0)) {
            client.init("127.0.0.1", card.getLocalPort(), new LongSocketClient.SocketCallback() {
                public void onConnectSuccess() { }
                public void onDisconnect() { }
                public void onReceiveBytes(byte[] data) { received.add(data); }
                public void onSendSuccess(byte[] data) { }
                public void onError(String errorMsg) { }
                public void onProgress(String statusMsg) { }
            });
            client.connect();
            java.net.Socket link = card.accept();
            // The header announces 20 bytes of data; two come, then nothing.
            byte[] partial = {0x5A, 0, 0, 0, 20, 0, 1, 2};
            link.getOutputStream().write(partial);
            // This waits at most 150 × 100 ms, which is 15 seconds, and idles the main looper so
            // that any callback posted there can run.
            for (int i = 0; i < 150 && received.isEmpty(); i++) {
                Thread.sleep(100);
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
            }
            assertEquals(1, received.size());
            assertArrayEquals(partial, received.get(0));
            link.close();
        } finally {
            // The client is a singleton, so it is disconnected even when an assertion fails.
            client.disconnect();
        }
    }

    /** A reply as the card frames it: 0x5A, sequence, CRC, length of type and body, type, body. */
    private static byte[] reply(int type, int... body) {
        // The sequence byte, the CRC bytes 2 and 3, and the high length byte 5 all stay zero.
        byte[] frame = new byte[7 + body.length];
        frame[0] = 0x5A;
        frame[4] = (byte) (body.length + 1);
        frame[6] = (byte) type;
        for (int i = 0; i < body.length; i++) {
            frame[7 + i] = (byte) body[i];
        }
        return frame;
    }
}
