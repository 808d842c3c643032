/*
 * Callback interface whose single method receives one log message string.
 */
package com.selmetix.pnote.ui;

public interface DevicesLogDataListener {
    void onDeviceLogInfo(String msg);
}
