/*
 * Reads residueSpace from offsets 8–11 and totalSpace from offsets 12–15, both through
 * ByteUtils.byteArrayToIntLittleEndian. The frame therefore needs at least 16 bytes, or arraycopy
 * throws.
 */
package com.selmetix.pnote.bluetooth.response;

import com.selmetix.pnote.bluetooth.BaseInstruct;
import com.selmetix.pnote.util.ByteUtils;

public class SizeResponseInstruct extends BaseInstruct {

    private int residueSpace;
    private int totalSpace;

    public SizeResponseInstruct(byte[] buffer) {
        super(buffer);
        byte[] residueSpaceData = new byte[4];
        System.arraycopy(buffer,8,residueSpaceData,0,4);
        residueSpace = ByteUtils.byteArrayToIntLittleEndian(residueSpaceData);

        byte[] totalSpaceData = new byte[4];
        System.arraycopy(buffer,12,totalSpaceData,0,4);
        totalSpace = ByteUtils.byteArrayToIntLittleEndian(totalSpaceData);
    }

    public int getResidueSpace() {
        return residueSpace;
    }

    public int getTotalSpace() {
        return totalSpace;
    }
}
