/*
 * Callback interface with one method that receives a device identifier as raw bytes.
 */
package com.selmetix.pnote.service;

public interface DeviceWiFiDataCallback {
    void onDeviceWiFiAvailable(byte[] deviceId);
}
