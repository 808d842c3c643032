/*
 * Turns a session id into a uniquely named one-time job for RecordingSessionUploadWorker. The
 * job's only input is the session id, so the worker must load everything else itself. The job name
 * is a fixed prefix plus the id, so each session has at most one queued upload.
 */
package unnamed;

import android.content.Context;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;

import cn.braledex.minutes.data.maki.RecordingSessionUploadWorker;

/**
 * The upload queue of phone recording sessions: each time a session's manifest is rewritten,
 * RecordingStorage's index hands the session here, and its upload is queued as
 * RecordingSessionUploadWorker's work (input "recording_session_id"), one unique work per session.
 */
public final class WorkQueue {
    public final WorkManager workManager;

    public WorkQueue(Context context) {
        // Throws NullPointerException on a null context before any lookup.
        context.getClass();
        // Only the application context is handed on, never the caller's own context.
        this.workManager = WorkManager.getInstance(context.getApplicationContext());
    }

    /**
     * A later call for the same session replaces the queued one, so the worker reads the session as
     * last written. closed and interrupted are the manifest's state as the index read it.
     */
    public final void enqueue(String sessionId, boolean closed, boolean interrupted) {
        // This key is the one the worker reads, so both sides must keep the same string.
        Data input = new Data.Builder().putString("recording_session_id", sessionId).build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RecordingSessionUploadWorker.class)
                .setInputData(input).addTag("braledex-cloud-account").build();
        // 1 is REPLACE.
        this.workManager.enqueueUnique("braledex-session-upload-".concat(sessionId), 1, request);
    }
}
