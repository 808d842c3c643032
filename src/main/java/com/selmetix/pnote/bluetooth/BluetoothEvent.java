/*
 * Carries one bluetooth notification, tagged with a BluetoothType and holding optional payloads: a
 * scan result, a byte buffer, two strings and a boolean. Only the type is set at construction.
 * Every other field stays null or false until its setter runs, so readers must handle the unset
 * values.
 */
package com.selmetix.pnote.bluetooth;

import unnamed.jy2;

public class BluetoothEvent {

    private BluetoothType bluetoothType;
    private jy2 scanResult;
    private byte[] buffer;
    private String otherBuffer;
    private String otherBuffer1;
    private boolean bufBoolean;


    public BluetoothEvent(BluetoothType bluetoothType) {
        this.bluetoothType = bluetoothType;
    }

    public BluetoothType getBluetoothType() {
        return bluetoothType;
    }

    public byte[] getBuffer() {
        return buffer;
    }

    public String getOtherBuffer() {
        return otherBuffer;
    }

    public String getOtherBuffer1() {
        return otherBuffer1;
    }

    public jy2 getScanResult() {
        return scanResult;
    }

    public boolean isBufBoolean() {
        return bufBoolean;
    }

    public void setBluetoothType(BluetoothType bluetoothType) {
        this.bluetoothType = bluetoothType;
    }

    public void setBufBoolean(boolean bufBoolean) {
        this.bufBoolean = bufBoolean;
    }


    /**
     * Stores the caller's array reference itself, so later changes to that array show through
     * getBuffer.
     */
    public void setBuffer(byte[] buffer) {
        this.buffer = buffer;
    }

    public void setOtherBuffer(String otherBuffer) {
        this.otherBuffer = otherBuffer;
    }

    public void setOtherBuffer1(String otherBuffer1) {
        this.otherBuffer1 = otherBuffer1;
    }

    public void setScanResult(jy2 scanResult) {
        this.scanResult = scanResult;
    }
}
