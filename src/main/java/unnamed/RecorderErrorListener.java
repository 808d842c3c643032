/*
 * Turns any MediaRecorder error into a failed recording on the owning PhoneRecordingService.
 */
package unnamed;

import android.media.MediaRecorder;

import cn.braledex.minutes.data.phone.PhoneRecordingService;

/**
 * The phone recorder's error listener: a MediaRecorder error ends the recording through the
 * service's shared failure path, which keeps the segments written so far.
 */
public final class RecorderErrorListener implements MediaRecorder.OnErrorListener {
    public final PhoneRecordingService service;

    public RecorderErrorListener(PhoneRecordingService service) {
        this.service = service;
    }

    @Override
    public final void onError(MediaRecorder recorder, int what, int extra) {
        // Every error, whatever its what and extra codes, ends the recording with one fixed
        // message.
        this.service.failRecording("\u65e0\u6cd5\u7ee7\u7eed\u5f55\u97f3");
    }
}
