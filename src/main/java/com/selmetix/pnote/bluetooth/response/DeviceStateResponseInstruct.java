/*
 * Stores the byte at offset 8 as deviceState once the base class has the frame; the value is
 * sign-extended, so it ranges from -128 to 127.
 */
package com.selmetix.pnote.bluetooth.response;

import com.selmetix.pnote.bluetooth.BaseInstruct;

public class DeviceStateResponseInstruct extends BaseInstruct {

    private int deviceState;

    public DeviceStateResponseInstruct(byte[] buffer) {
        super(buffer);
        deviceState = buffer[8];
    }

    public int getDeviceState() {
        return deviceState;
    }
}
