/*
 * Callback interface with one method receiving each log message string.
 */
package com.selmetix.pnote.ui;

public interface LogDataListener {
    void onLogInfo(String msg);
}
