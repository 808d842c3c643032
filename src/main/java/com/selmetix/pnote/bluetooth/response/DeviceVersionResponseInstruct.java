/*
 * Decodes every byte from offset 8 to the end of the frame, trailing bytes included, as text in
 * the platform default charset. A frame shorter than 8 bytes throws.
 */
package com.selmetix.pnote.bluetooth.response;

import com.selmetix.pnote.bluetooth.BaseInstruct;

public class DeviceVersionResponseInstruct extends BaseInstruct {

    private String deviceVersion;

    public DeviceVersionResponseInstruct(byte[] buffer) {
        super(buffer);
        byte[] data = new byte[buffer.length-8];
        System.arraycopy(buffer,8,data,0,buffer.length-8);
        deviceVersion = new String(data);
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }
}
