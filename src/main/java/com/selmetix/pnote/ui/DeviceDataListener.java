/*
 * Callbacks delivering device text messages, file bytes and recording bytes.
 */
package com.selmetix.pnote.ui;

public interface DeviceDataListener {

     void onDeviceDataEvent(String msg);

     void onDeviceFileData(byte[]data);

     void onDeviceRecordData(byte[]data);
}
