/*
 * A process-wide logger. The static methods format one line, echo it to logcat when isShowLog is
 * on, and pass it to whichever listener the singleton holds at that moment. The listeners live on
 * the single instance, and the log switch is static. Both can be changed from any thread without
 * locking.
 */
package com.selmetix.pnote.util;

import android.util.Log;

import com.selmetix.pnote.ui.DevicesLogDataListener;
import com.selmetix.pnote.ui.LogDataListener;

/**
 * The SDK's log. Lines go to logcat while isShowLog is set, and always to the listeners the caller
 * gave through PNote: SDK lines to logDataListener, the frames sent to and received from the card
 * to devicesLogDataListener.
 */
public class PNoteLogger {
    private static final String TAG = "PNote";
    private static final PNoteLogger INSTANCE = new PNoteLogger();

    /**
     * volatile, so a change of the switch on one thread is seen by other threads that log, without
     * any locking.
     */
    public static volatile boolean isShowLog;

    public volatile LogDataListener logDataListener;
    public volatile DevicesLogDataListener devicesLogDataListener;

    public static PNoteLogger sharePNoteLogger() {
        return INSTANCE;
    }

    public static void e(String msg) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        String line = String.valueOf(msg);
        if (isShowLog) {
            Log.e(TAG, line);
        }
        // The listener is read once into a local, so clearing the field on another thread between
        // the check and the call cannot cause a null call.
        LogDataListener listener = INSTANCE.logDataListener;
        if (listener != null) {
            listener.onLogInfo(line);
        }
    }

    public static void i(String msg) {
        String line = String.valueOf(msg);
        if (isShowLog) {
            Log.i(TAG, line);
        }
        LogDataListener listener = INSTANCE.logDataListener;
        if (listener != null) {
            listener.onLogInfo(line);
        }
    }

    /** direction 1: a frame written to the card; 2: a frame received from it. */
    public static void deviceLog(int direction, byte[] data) {
        // Any direction other than 1 is labelled as received.
        String line = (direction == 1 ? "send: " : "receive: ") + ByteUtils.bytesToHex(data);
        if (isShowLog) {
            Log.i(TAG, line);
        }
        DevicesLogDataListener listener = INSTANCE.devicesLogDataListener;
        if (listener != null) {
            listener.onDeviceLogInfo(line);
        }
    }
}
