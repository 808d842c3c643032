/*
 * After the base class takes the frame, keeps the signed byte at offset 8 as cbc, so values above
 * 127 read as negative.
 */
package com.selmetix.pnote.bluetooth.response;

import com.selmetix.pnote.bluetooth.BaseInstruct;

public class CBCResponseInstruct extends BaseInstruct {

    private int cbc; //电池电量

    public CBCResponseInstruct(byte[] buffer) {
        super(buffer);
        cbc = buffer[8];
    }

    public int getCbc() {
        return cbc;
    }
}
