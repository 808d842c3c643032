/*
 * Reads a state byte at offset 8. Only when that byte is 0 are the bytes from offset 9 onward
 * decoded into wifiNameData. Otherwise the name stays null.
 */
package com.selmetix.pnote.bluetooth.response;

import com.selmetix.pnote.bluetooth.BaseInstruct;

public class WiFiDataResponseInstruct extends BaseInstruct {

    private int state;

    public WiFiDataResponseInstruct(byte[] buffer) {
        super(buffer);
        state = buffer[8];
        if (state == 0x00) {
            byte[] data = new byte[buffer.length - 9];
            System.arraycopy(buffer, 9, data, 0, buffer.length - 9);
            wifiNameData = new String(data);
        }
    }

    public int getState() {
        return state;
    }

    private String wifiNameData; //wifi的名称

    public String getWifiNameData() {
        return wifiNameData;
    }
}
