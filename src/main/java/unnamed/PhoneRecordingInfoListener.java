/*
 * Reacts to MediaRecorder info events for the phone recording service so that one recording
 * continues across segment files. When the file size limit approaches, it prepares the next
 * segment file and hands it to the recorder. When the recorder switches to that file, it becomes
 * the current file and an upload of the finished one is launched in the service's scope. Code 801
 * fails the recording, and other codes are ignored.
 */
package unnamed;

import android.media.MediaRecorder;

import cn.braledex.minutes.data.phone.PhoneRecordingService;

import java.io.File;
import kotlin.Unit;
import kotlin.Result;

public final class PhoneRecordingInfoListener implements MediaRecorder.OnInfoListener {
    public final PhoneRecordingService service;

    public PhoneRecordingInfoListener(PhoneRecordingService service) {
        this.service = service;
    }

    @Override
    public final void onInfo(MediaRecorder recorder, int what, int extra) {
        RecordingStateFlow recordingState = PhoneRecordingService.recordingState;
        recorder.getClass();
        PhoneRecordingService service = this.service;
        switch (what) {
            // 801 is MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED, and the recording is failed with a
            // fixed message.
            case 801:
                service.failRecording("\u624b\u673a\u4e0d\u652f\u6301\u65e0\u505c\u987f\u5f55\u97f3\u5206\u6bb5\uff0c\u5df2\u4fdd\u7559\u5f53\u524d\u5185\u5bb9");
                return;
            // 802 is MEDIA_RECORDER_INFO_MAX_FILESIZE_APPROACHING; a non-null pendingFile makes
            // any repeat of it a no-op.
            case 802: {
                // the next segment file has already been prepared
                if (service.pendingFile != null) {
                    break;
                }
                Object outcome;
                // Any failure, including a missing session, becomes a Result.Failure and then
                // failRecording with its message, or a fixed message when there is none;
                // pendingFile is set only after setNextOutputFile succeeds.
                try {
                    RecordingSession session = service.session;
                    if (session == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    File nextFile = session.nextSegmentFile();
                    recorder.setNextOutputFile(nextFile);
                    service.pendingFile = nextFile;
                    outcome = Unit.INSTANCE;
                } catch (Throwable e) {
                    outcome = new Result.Failure(e);
                }
                Throwable error = ResultUtils.exceptionOrNull(outcome);
                if (error != null) {
                    String message = error.getMessage();
                    service.failRecording(message == null ? "\u65e0\u6cd5\u51c6\u5907\u4e0b\u4e00\u5f55\u97f3\u5206\u6bb5" : message);
                }
                break;
            }
            // 803 is MEDIA_RECORDER_INFO_NEXT_OUTPUT_FILE_STARTED: the recorder now writes to
            // pendingFile, so the previous tempFile is finished.
            case 803: {
                File finishedFile = service.tempFile;
                if (finishedFile == null) {
                    break;
                }
                File nextFile = service.pendingFile;
                if (nextFile == null) {
                    break;
                }
                // Clearing pendingFile lets the next 802 event prepare another segment.
                service.tempFile = nextFile;
                service.pendingFile = null;
                RecordingSession session = service.session;
                if (session == null) {
                    break;
                }
                // The upload runs as a coroutine in the service scope, so this recorder callback
                // returns without waiting for it.
                ScopeLauncher.launch(service.scope, null, null, (scope, continuation) -> new RecordingCoroutine().uploadSegment(service, session, finishedFile, continuation), 3);
                return;
            }
            default:
                break;
        }
    }
}
