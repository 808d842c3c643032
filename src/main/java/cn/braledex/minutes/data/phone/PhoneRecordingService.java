/*
 * Runs phone microphone recording as a foreground service, controlled by START, PAUSE, RESUME and
 * STOP intent actions. START creates a session directory with a random ID, points a MediaRecorder
 * at that session's segment file and posts an ongoing notification. PAUSE and RESUME call the
 * recorder and recompute the elapsed time, and STOP stops the recorder, clears the per-recording
 * fields and launches a coroutine on the service scope to save the output. Each new status is
 * handed to the static recordingState, shared across instances. Failures become error statuses,
 * and failures in START or STOP, like failRecording, tear the recording down and stop the service.
 */
package cn.braledex.minutes.data.phone;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;

import cn.braledex.minutes.MainActivity;

import java.io.File;
import java.time.Instant;
import java.util.UUID;

import kotlinx.coroutines.CompletableJob;
import unnamed.CoroutineScopeHolder;
import unnamed.CoroutineScopes;
import unnamed.DispatcherRef;
import unnamed.DurationParser;
import unnamed.ErrorReporter;
import kotlin.Result;
import unnamed.FunctionReference3;
import unnamed.IoContext;
import unnamed.IoDispatcher;
import unnamed.LockHolder;
import unnamed.PhoneSegmentMerger;
import unnamed.PhoneRecordingInfoListener;
import unnamed.RecordingSession;
import unnamed.RecorderErrorListener;
import unnamed.RecorderFactory;
import unnamed.RecordingDuration;
import unnamed.RecordingPhase;
import unnamed.Recording;
import unnamed.Recording2;
import unnamed.RecordingStateFlow;
import unnamed.RecordingStatusError;
import unnamed.RecordingStatusIdle;
import unnamed.RecordingStatusPaused;
import unnamed.RecordingStatusStopping;
import unnamed.RecordingStorage;
import unnamed.ResultUtils;
import unnamed.SaveRecordingCoroutine;
import unnamed.ScopeLauncher;
import unnamed.StateFlowBuilder;
import kotlin.Unit;
import unnamed.WorkQueue;

public final class PhoneRecordingService extends android.app.Service {
    public final PhoneSegmentMerger stateStore;
    public final LockHolder lock;
    /**
     * Per-recording fields: START sets them and releaseRecorder sets them all to null, and PAUSE,
     * RESUME and STOP do nothing while outputFile is null.
     */
    public MediaRecorder recorder;
    public File outputFile;
    /**
     * tempFile is the session segment the recorder writes to, distinct from outputFile, the path
     * given in the START intent.
     */
    public File tempFile;
    public File pendingFile;
    public RecordingSession session;
    /**
     * Coroutine scope for the save task that STOP launches; onDestroy cancels it.
     */
    public final CoroutineScopeHolder scope;
    /**
     * Static, so every instance and every reader share one status holder, which starts as idle
     * with no file.
     */
    public static final RecordingStateFlow recordingState = StateFlowBuilder.create(new RecordingStatusIdle(null));
    
    public PhoneRecordingService() {
        super();
        CompletableJob job = CoroutineScopes.newSupervisorJob();
        DispatcherRef dispatcher = IoDispatcher.DEFAULT;
        // The scope joins a new job with IoContext, so cancelling the scope in onDestroy ends
        // every coroutine launched in it.
        scope = new CoroutineScopeHolder(1, CoroutineScopes.combine(job, IoContext.INSTANCE));
        lock = new LockHolder();
        stateStore = new PhoneSegmentMerger();
    }
    
    @java.lang.Override()
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action;
        // A null intent leads to a null action, which skips the switch and falls to the final
        // return.
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }
        if (action != null) {
            // Dispatch on the action's hash first, then confirm the exact action string.
            int hashCode = action.hashCode();
            // result starts as Unit, meaning success, and is replaced by a Result.Failure when a
            // recorder call throws; each branch checks it afterwards.
            Object result = Unit.INSTANCE;
            RecordingStateFlow state = PhoneRecordingService.recordingState;
            switch (hashCode) {
                case 1444347354:
                    {
                        if (!action.equals("cn.braledex.minutes.phone.RESUME")) {
                            break;
                        }
                        File output = this.outputFile;
                        // The action is ignored when no recording is set up, since a fresh service
                        // or releaseRecorder leaves outputFile null.
                        if (output == null) {
                            break;
                        }
                        // The status is read before resume so its stored duration can start timing
                        // again from the current elapsedRealtime.
                        Recording2 current = (Recording2) state.getValue();
                        try {
                            MediaRecorder activeRecorder = this.recorder;
                            if (activeRecorder == null) {
                                // A null recorder while outputFile is set is turned into a thrown
                                // exception, so it takes the same failure path as a recorder
                                // error.
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            activeRecorder.resume();
                        } catch (Throwable e) {
                            result = new Result.Failure(e);
                        }
                        if (!(result instanceof Result.Failure)) {
                            // On success the duration starts timing again from now and the status
                            // becomes an active recording of the same output file.
                            RecordingDuration duration = current.getDuration().start(SystemClock.elapsedRealtime());
                            state.compareAndSet(null, new Recording(output, duration));
                            updateNotification("\u624b\u673a\u6b63\u5728\u5f55\u97f3");
                        }
                        Throwable error = ResultUtils.exceptionOrNull(result);
                        if (error != null) {
                            String message = error.getMessage();
                            // A throwable with no message falls back to a fixed text; the error
                            // keeps the output, the PAUSED phase and the old duration, so the
                            // recording is still described as paused.
                            String text = message == null ? "\u65e0\u6cd5\u7ee7\u7eed\u5f55\u97f3" : message;
                            RecordingPhase phase = RecordingPhase.PAUSED;
                            RecordingDuration duration = current.getDuration();
                            state.compareAndSet(null, new RecordingStatusError(text, output, phase, duration));
                        }
                        break;
                    }
                case -999569169:
                    {
                        if (!action.equals("cn.braledex.minutes.phone.STOP")) {
                            break;
                        }
                        File output = this.outputFile;
                        if (output == null) {
                            break;
                        }
                        // The segment and session are copied to locals because releaseRecorder,
                        // called below, sets these fields to null before the save task runs.
                        File segment = this.tempFile;
                        RecordingSession recordingSession = this.session;
                        // Elapsed time is taken from the current status's duration before stop()
                        // runs.
                        Long elapsed = ((Recording2) state.getValue()).getDuration()
                                .elapsedMillis(SystemClock.elapsedRealtime());
                        RecordingDuration duration = new RecordingDuration(elapsed, 2);
                        try {
                            MediaRecorder activeRecorder = this.recorder;
                            if (activeRecorder == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            activeRecorder.stop();
                        } catch (Throwable e) {
                            result = new Result.Failure(e);
                        }
                        if (!(result instanceof Result.Failure)) {
                            state.compareAndSet(null, new RecordingStatusStopping(output, duration));
                            updateNotification("\u624b\u673a\u5f55\u97f3\u5df2\u505c\u6b62\uff0c\u6b63\u5728\u4fdd\u5b58\u6587\u4ef6");
                            // The recorder is released only after stop() succeeded; the save
                            // coroutine then works on the local output, session and segment inside
                            // scope.
                            releaseRecorder();
                            SaveRecordingCoroutine saveTask =
                                    new SaveRecordingCoroutine(this, output, recordingSession, segment, null);
                            ScopeLauncher.launch(scope, null, null, saveTask, 3);
                        }
                        Throwable error = ResultUtils.exceptionOrNull(result);
                        if (error != null) {
                            // On a failed stop the recorder is released and the session
                            // interrupted, with any throw from interrupt ignored, then the service
                            // leaves the foreground and stops.
                            releaseRecorder();
                            if (recordingSession != null) {
                                try {
                                    recordingSession.interrupt();
                                } catch (Throwable ignored) {}
                            }
                            String message = error.getMessage();
                            String text = message == null ? "\u5f55\u97f3\u4fdd\u5b58\u5931\u8d25" : message;
                            state.compareAndSet(null, new RecordingStatusError(text));
                            // stopForeground(1) is STOP_FOREGROUND_REMOVE, so the ongoing
                            // notification is removed as well.
                            stopForeground(1);
                            stopSelf();
                        }
                        break;
                    }
                case -925203831:
                    {
                        if (!action.equals("cn.braledex.minutes.phone.PAUSE")) {
                            break;
                        }
                        File output = this.outputFile;
                        if (output == null) {
                            break;
                        }
                        Recording2 current = (Recording2) state.getValue();
                        try {
                            MediaRecorder activeRecorder = this.recorder;
                            if (activeRecorder == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            activeRecorder.pause();
                        } catch (Throwable e) {
                            result = new Result.Failure(e);
                        }
                        if (!(result instanceof Result.Failure)) {
                            // Pausing freezes the duration at the elapsed milliseconds measured
                            // now, and the paused status keeps the output file so RESUME can
                            // continue it.
                            Long elapsed = current.getDuration().elapsedMillis(SystemClock.elapsedRealtime());
                            RecordingDuration duration = new RecordingDuration(elapsed, 2);
                            state.compareAndSet(null, new RecordingStatusPaused(output, duration));
                            updateNotification("\u624b\u673a\u5f55\u97f3\u5df2\u6682\u505c");
                        }
                        Throwable error = ResultUtils.exceptionOrNull(result);
                        if (error != null) {
                            String message = error.getMessage();
                            String text = message == null ? "\u65e0\u6cd5\u6682\u505c\u5f55\u97f3" : message;
                            // On a failed pause the phase stays RECORDING with the unchanged
                            // running duration, since the recorder did not pause.
                            RecordingPhase phase = RecordingPhase.RECORDING;
                            RecordingDuration duration = current.getDuration();
                            state.compareAndSet(null, new RecordingStatusError(text, output, phase, duration));
                        }
                        break;
                    }
                case -921886475:
                    if (action.equals("cn.braledex.minutes.phone.START")) {
                        String outputPath = intent.getStringExtra("output_path");
                        if (outputPath != null) {
                            // A START while a recorder exists is ignored, so a second request
                            // cannot replace a running recording.
                            if (this.recorder != null) {
                                break;
                            }
                            // Importance 2 is NotificationManager.IMPORTANCE_LOW; the channel is
                            // created before startForeground posts the first notification on it.
                            NotificationChannel channel = new NotificationChannel("phone_recording",
                                    "\u624b\u673a\u5f55\u97f3", 2);
                            channel.setDescription("\u9501\u5c4f\u6216\u5207\u6362\u5e94\u7528\u540e\u6301\u7eed\u663e\u793a\u5f55\u97f3\u72b6\u6001");
                            getSystemService(NotificationManager.class).createNotificationChannel(channel);
                            // The service goes foreground with notification ID 518 before any
                            // session checks, which is why the later failure paths call
                            // stopForeground.
                            startForeground(518, buildNotification("\u6b63\u5728\u542f\u52a8\u624b\u673a\u5f55\u97f3"));
                            File file = new File(outputPath);
                            File parentFile = file.getParentFile();
                            // Creates the output file's parent directories; a path with no parent
                            // skips this.
                            if (parentFile != null) {
                                parentFile.mkdirs();
                            }
                            WorkQueue workQueue = new WorkQueue(this);
                            RecordingStorage storage = new RecordingStorage(this,
                                    new FunctionReference3(1, workQueue, WorkQueue.class, "enqueue",
                                    "enqueue(Ljava/lang/String;ZZ)V", 0, 2));
                            // The session ID is "prs_" plus a random UUID and must match
                            // RecordingStorage.SESSION_IDS; a mismatch goes to the invalid-ID
                            // error further down.
                            String sessionId = "prs_" + UUID.randomUUID();
                            if (RecordingStorage.SESSION_IDS.matches(sessionId)) {
                                File rootDir = storage.rootDir;
                                File sessionDir = new File(rootDir, sessionId);
                                // A session directory that already holds files is an error, while
                                // an existing empty one is used as it is.
                                if (sessionDir.exists()) {
                                    File[] files = sessionDir.listFiles();
                                    if (files != null && files.length != 0) {
                                        ErrorReporter.throwIllegalState("\u624b\u673a\u5f55\u97f3\u4f1a\u8bdd\u5df2\u5b58\u5728");
                                        return 0;
                                    }
                                }
                                // mkdirs returns false when the directory already exists, so
                                // isDirectory is checked before reporting that it could not be
                                // created.
                                if (!sessionDir.mkdirs() && !sessionDir.isDirectory()) {
                                    ErrorReporter.throwIllegalState("\u65e0\u6cd5\u521b\u5efa\u624b\u673a\u5f55\u97f3\u4f1a\u8bdd\u76ee\u5f55");
                                    return 0;
                                }
                                Instant startedAt = Instant.now();
                                RecordingSession newSession =
                                        new RecordingSession(storage, sessionDir, sessionId, file, startedAt);
                                // The recorder writes to the session's next segment file, not
                                // directly to outputFile.
                                File segmentFile = newSession.nextSegmentFile();
                                // Fields are set before the recorder is built, so releaseRecorder
                                // on the failure path clears them again.
                                this.outputFile = file;
                                this.session = newSession;
                                this.tempFile = segmentFile;
                                this.pendingFile = null;
                                try {
                                    MediaRecorder newRecorder;
                                    if (Build.VERSION.SDK_INT >= 31) {
                                        newRecorder = RecorderFactory.create(this);
                                    } else {
                                        newRecorder = new MediaRecorder();
                                    }
                                    this.recorder = newRecorder;
                                    // Source 1 is MIC, format 2 is MPEG_4 and encoder 3 is AAC;
                                    // the audio is 48,000 Hz mono at 96,000 bit/s.
                                    newRecorder.setAudioSource(1);
                                    newRecorder.setOutputFormat(2);
                                    newRecorder.setAudioEncoder(3);
                                    newRecorder.setAudioSamplingRate(48000);
                                    newRecorder.setAudioChannels(1);
                                    newRecorder.setAudioEncodingBitRate(96000);
                                    newRecorder.setOutputFile(segmentFile.getAbsolutePath());
                                    // 6291456 bytes is 6 × 1024 × 1024, a 6 MiB limit per segment;
                                    // the info listener receives MediaRecorder's info events, such
                                    // as reaching that limit.
                                    newRecorder.setMaxFileSize(6291456L);
                                    newRecorder.setOnInfoListener(new PhoneRecordingInfoListener(this));
                                    newRecorder.setOnErrorListener(new RecorderErrorListener(this));
                                    // prepare() must come before start(); a throw from either one
                                    // reaches the catch below.
                                    newRecorder.prepare();
                                    newRecorder.start();
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    // A new recording starts with 0 ms accumulated and the current
                                    // elapsedRealtime as its start, so later elapsed reads measure
                                    // from this point.
                                    Long accumulated = 0L;
                                    Long startedAtElapsed = elapsedRealtime;
                                    RecordingDuration duration = new RecordingDuration(accumulated, startedAtElapsed);
                                    Recording active = new Recording(file, duration);
                                    state.compareAndSet(null, active);
                                    updateNotification("\u624b\u673a\u6b63\u5728\u5f55\u97f3");
                                } catch (Throwable e) {
                                    result = new Result.Failure(e);
                                }
                                Throwable error = ResultUtils.exceptionOrNull(result);
                                if (error != null) {
                                    // If setup failed, the recorder and fields are cleared, the
                                    // session interrupted and the segment file deleted before the
                                    // error status is set and the service stops.
                                    releaseRecorder();
                                    try {
                                        newSession.interrupt();
                                    } catch (Throwable ignored) {}
                                    segmentFile.delete();
                                    String message = error.getMessage();
                                    String text = message == null ? "\u65e0\u6cd5\u5f00\u59cb\u5f55\u97f3" : message;
                                    RecordingStatusError failure = new RecordingStatusError(text);
                                    state.compareAndSet(null, failure);
                                    stopForeground(1);
                                    stopSelf();
                                }
                                break;
                            }
                            // Reached only when the generated ID does not match the session ID
                            // pattern.
                            ErrorReporter.throwIllegalArgument("\u624b\u673a\u5f55\u97f3\u4f1a\u8bdd ID \u65e0\u6548");
                            return 0;
                        }
                        // Reached when START carries no output_path extra.
                        ErrorReporter.throwIllegalArgument("Required value was null.");
                        return 0;
                    }
                    break;
                default:
                    break;
            }
        }
        // 2 is START_NOT_STICKY: if the system kills the service, it is not recreated unless start
        // intents are still pending.
        return 2;
    }
    
    @java.lang.Override()
    public final IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven only by start intents.
        return null;
    }
    
    @java.lang.Override()
    public final void onDestroy() {
        // Recorder release and session interrupt each sit in their own try, so a throw from one
        // does not skip the other.
        try {
            MediaRecorder activeRecorder = this.recorder;
            if (activeRecorder != null) {
                activeRecorder.release();
            }
        } catch (Throwable ignored) {}
        try {
            RecordingSession activeSession = this.session;
            if (activeSession != null) {
                activeSession.interrupt();
            }
        } catch (Throwable ignored) {}
        RecordingStateFlow state = PhoneRecordingService.recordingState;
        Recording2 current = (Recording2) state.getValue();
        // A status still tied to a recording (active, paused, stopping, or an error that keeps an
        // output file) is replaced by an error with a fixed message; idle statuses and errors
        // without a file stay as they are.
        if (current instanceof Recording || current instanceof RecordingStatusPaused
                || current instanceof RecordingStatusStopping
                || current instanceof RecordingStatusError && ((RecordingStatusError) current).outputFile != null) {
            state.compareAndSet(null,
                    new RecordingStatusError("\u624b\u673a\u5f55\u97f3\u670d\u52a1\u5df2\u7ed3\u675f\uff0c\u8bf7\u5728\u7eaa\u8981\u4e2d\u6838\u5bf9\u5df2\u4fdd\u7559\u7684\u5f55\u97f3"));
        }
        // Cancelling the scope also cancels any save task from STOP that is still running.
        ScopeLauncher.cancel(scope, null);
        super.onDestroy();
    }
    
    /**
     * Same teardown as a failed STOP: release, interrupt with throws ignored, error status with
     * the given message, then the notification is dropped and the service stops.
     */
    public final void failRecording(String message) {
        releaseRecorder();
        try {
            RecordingSession activeSession = this.session;
            if (activeSession != null) {
                activeSession.interrupt();
            }
        } catch (Throwable ignored) {}
        RecordingStatusError error = new RecordingStatusError(message);
        RecordingStateFlow state = PhoneRecordingService.recordingState;
        state.compareAndSet(null, error);
        stopForeground(1);
        stopSelf();
    }
    
    /**
     * Reads a file's duration with MediaMetadataRetriever; key 9 is METADATA_KEY_DURATION, a
     * decimal string of milliseconds.
     */
    public static final long readDurationMillis(PhoneRecordingService service, File file) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                String durationText = retriever.extractMetadata(9);
                if (durationText != null) {
                    Long millis = DurationParser.parseLongOrNull(durationText);
                    if (millis != null) {
                        // A parsed value of 0 or less counts as missing, so only a positive
                        // duration is returned; a missing, unparsable or non-positive value throws
                        // IllegalStateException.
                        if (millis.longValue() <= 0L) {
                            millis = null;
                        }
                        if (millis != null) {
                            return millis;
                        }
                    }
                }
                throw new IllegalStateException("\u65e0\u6cd5\u8bfb\u53d6\u624b\u673a\u5f55\u97f3\u5206\u6bb5\u65f6\u957f");
            } finally {
                // The retriever is released whether the read returned or threw.
                retriever.release();
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable, so callers see the
            // IllegalStateException or a release failure unchanged.
            throw sneakyThrow(thrown);
        }
    }
    
    public final Notification buildNotification(String status) {
        // 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE (0x08000000 + 0x04000000); tapping the
        // notification opens MainActivity.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 201326592);
        // Posts on the "phone_recording" channel created in START, and setOngoing keeps the user
        // from swiping it away.
        Notification notification = new Notification.Builder(this, "phone_recording").setSmallIcon(2131165280)
                .setContentTitle("\u5f55\u97f3\u52a9\u624b").setContentText(status).setContentIntent(contentIntent)
                .setOngoing(true).build();
        return notification;
    }
    
    public final void updateNotification(String status) {
        // Reusing ID 518 replaces the foreground notification posted by startForeground instead of
        // adding a second one.
        getSystemService(NotificationManager.class).notify(518, buildNotification(status));
    }
    
    public final void releaseRecorder() {
        MediaRecorder activeRecorder = this.recorder;
        if (activeRecorder != null) {
            activeRecorder.release();
        }
        // Clearing recorder lets the next START pass its recorder check, and clearing outputFile
        // makes PAUSE, RESUME and STOP ignore later intents.
        this.recorder = null;
        outputFile = null;
        tempFile = null;
        pendingFile = null;
        session = null;
    }
    
    // Rethrows any throwable, including checked ones such as those from release(), without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and the
        // throwable leaves as it was thrown; the RuntimeException return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
