/*
 * Holds one instruction frame, either parsed from raw bytes or filled in through setters. The byte
 * constructor reads a fixed seven-byte prefix (header, index, two-byte CRC, two-byte length, data
 * type) and copies the payload after it. getBuffer returns the bytes the frame came from, or else
 * builds and caches an array from the current fields.
 */
package com.selmetix.pnote.bluetooth;

import com.selmetix.pnote.util.ByteUtils;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BaseInstruct implements Serializable {

    private int len;
    private int crcCheck;//crc校验
    /**
     * Default header for frames built with the no-arg constructor; parsing overwrites it with byte
     * 0.
     */
    private byte header = 0x5A; // 指令头
    private byte index; // 指令序列
    private int dataType;//数据类型 0,控制  1,pcm  2,文件 3 ack
    private byte[] data = new byte[0]; // 数据
    private String macAddress; // mac蓝牙地址
    private byte[] buffer; // buffer

    public BaseInstruct() {
    }

    public BaseInstruct(byte[] data) {
        // Seven bytes is the fixed prefix, so anything shorter cannot hold even an empty payload.
        if (data == null || data.length < 7) {
            throw new IllegalArgumentException("instruct buffer too short");
        }
        buffer = data;
        header = data[0];
        index = data[1];
        // Both two-byte fields are read little-endian as a signed short, so raw values of 0x8000
        // and up come out negative.
        crcCheck = ByteBuffer.wrap(new byte[]{data[2], data[3]}).order(ByteOrder.LITTLE_ENDIAN).getShort();
        len = ByteBuffer.wrap(new byte[]{data[4], data[5]}).order(ByteOrder.LITTLE_ENDIAN).getShort();
        dataType = data[6] & 0xff;
        // len counts the data-type byte plus the payload, so the payload is len - 1 bytes. For
        // example, 5A 01 00 00 03 00 00 AA BB gives len 3, type 0 and payload AA BB. A negative
        // len fails len < 1, and any bytes past the payload are ignored.
        if (len < 1 || len - 1 > data.length - 7) {
            throw new IllegalArgumentException("instruct length out of range: " + len);
        }
        this.data = new byte[len - 1];
        System.arraycopy(data, 7, this.data, 0, len - 1);
    }

    public byte[] getBuffer() {
        // Built once and cached, so setters called afterwards do not change the returned array.
        if (buffer == null) {
            buffer = ByteUtils.byteMergerAll(new byte[]{header, index, (byte) len}, data);
        }
        return buffer;
    }

    public int getCrcCheck() {
        return crcCheck;
    }

    public byte[] getData() {
        return data;
    }

    public int getDataType() {
        return dataType;
    }

    public byte getHeader() {
        return header;
    }

    public byte getIndex() {
        return index;
    }

    public int getLen() {
        return len;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setBuffer(byte[] buffer) {
        this.buffer = buffer;
    }

    public void setCrcCheck(int crcCheck) {
        this.crcCheck = crcCheck;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setHeader(byte header) {
        this.header = header;
    }

    public void setIndex(byte index) {
        this.index = index;
    }

    public void setLen(int len) {
        this.len = len;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
