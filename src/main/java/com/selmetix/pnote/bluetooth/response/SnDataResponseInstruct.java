/*
 * Builds snData from the bytes at offset 8 through the end, decoded with the platform default
 * charset. The setter can overwrite it, and a frame shorter than 8 bytes throws.
 */
package com.selmetix.pnote.bluetooth.response;

import com.selmetix.pnote.bluetooth.BaseInstruct;

public class SnDataResponseInstruct extends BaseInstruct {

    private String snData;

    public SnDataResponseInstruct(byte[] buffer) {
        super(buffer);

        byte[] data = new byte[buffer.length - 8];
        System.arraycopy(buffer, 8, data, 0, buffer.length - 8);
        snData = new String(data);
    }

    public String getSnData() {
        return snData;
    }

    public void setSnData(String snData) {
        this.snData = snData;
    }
}
